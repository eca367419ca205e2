package f3;

import android.content.Context;

/** Stand-in: the consent service's debug settings, built by {@code new a_2.a_3(context)...b()}. */
public class a_2 {
	public static class a_3 {
		public a_3(Context context) {
		}

		public a_3 c(int debugGeography) {
			return this;
		}

		public a_3 a(String testDeviceHashedId) {
			return this;
		}

		public a_2 b() {
			return new a_2();
		}
	}
}
