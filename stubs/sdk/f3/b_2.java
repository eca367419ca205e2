package f3;

import android.app.Activity;

/** Stand-in for the consent form: showing it stands for the user agreeing. */
public class b_2 {
	private final c_2 information;

	b_2(c_2 information) {
		this.information = information;
	}

	public void a(Activity activity, a_2 onDismissed) {
		c_2.post(() -> {
			information.obtained();
			onDismissed.a(null);
		});
	}

	/** Told that the form was dismissed, with the error if any. */
	public interface a_2 {
		void a(e_2 formError);
	}
}
