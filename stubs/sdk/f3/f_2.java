package f3;

import android.content.Context;

/** Stand-in for the consent service's entry point: the app's consent information and its form. */
public final class f_2 {
	private f_2() {
	}

	public static c_2 a(Context context) {
		return c_2.of(context);
	}

	public static void b(Context context, b_2 onLoaded, a_2 onFailed) {
		c_2.post(() -> onLoaded.b(new f3.b_2(c_2.of(context))));
	}

	/** Told that the form has loaded. */
	public interface b_2 {
		void b(f3.b_2 form);
	}

	/** Told that the form failed to load. */
	public interface a_2 {
		void a(e_2 error);
	}
}
