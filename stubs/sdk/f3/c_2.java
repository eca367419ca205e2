package f3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the consent service's consent information, one per app. The status is 0 unknown,
 * 1 not required, 2 required, 3 obtained. This device counts as one where consent is required.
 * Answers come on the main looper after the call returns.
 */
public class c_2 {
	private static c_2 current;

	private final Context app;
	private int status;
	private boolean formAvailable;
	private boolean offline;

	private c_2(Context app) {
		this.app = app;
	}

	static c_2 of(Context context) {
		if (current == null || current.app != context.getApplicationContext()) {
			current = new c_2(context.getApplicationContext());
		}
		return current;
	}

	public int c() {
		return status;
	}

	public boolean a() {
		return formAvailable;
	}

	public void b(Activity activity, d_2 params, b_2 onUpdated, a_2 onFailed) {
		post(() -> {
			if (offline) {
				onFailed.a(new e_2());
				return;
			}
			if (status != 3) status = 2;
			formAvailable = true;
			onUpdated.a();
		});
	}

	/** Test only: updates fail as offline (true) or succeed (false). */
	public void setOffline(boolean value) {
		offline = value;
	}

	void obtained() {
		status = 3;
	}

	static void post(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}

	/** Told that the consent information was updated. */
	public interface b_2 {
		void a();
	}

	/** Told that the update failed. */
	public interface a_2 {
		void a(e_2 error);
	}
}
