package f3;

/** Stand-in: the parameters of a consent update, built by {@code new d_2.a_2().b(false).a()}. */
public class d_2 {
	public static class a_2 {
		public a_2 b(boolean tagForUnderAgeOfConsent) {
			return this;
		}

		public d_2 a() {
			return new d_2();
		}
	}
}
