package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Collections;
import java.util.function.Consumer;

import f1.l_2;
import f1.m_2;
import f1.r_2;

/**
 * Stand-in for the ad service, which is not rebuilt here. One per app: it fills every request
 * with an ad, unless a test has switched it to answer 'no fill'. Loads answer on the main looper
 * after the call returns; a full-screen show reports shown, the reward if any, then dismissed.
 */
public final class MobileAds {
	private static Context app;
	private static boolean noFill;

	private MobileAds() {
	}

	public static void a(Context context, k1.c_2 listener) {
		if (app != context.getApplicationContext()) {
			app = context.getApplicationContext();
			noFill = false;
		}
		long start = SystemClock.uptimeMillis();
		post(() -> {
			int latency = (int) (SystemClock.uptimeMillis() - start);
			k1.a_2 status = new k1.a_2("Ready (stand-in ad service)", latency);
			listener.a(new k1.b_2(Collections.singletonMap(MobileAds.class.getName(), status)));
		});
	}

	/** Test only: from now on requests answer 'no fill' (true) or are filled (false). */
	public static void setNoFill(boolean value) {
		noFill = value;
	}

	/** Answers a load on the main looper: {@code filled} with an ad, else {@code failed} with 'no fill'. */
	public static void answer(Runnable filled, Consumer<m_2> failed) {
		boolean fill = !noFill;
		post(() -> {
			if (fill) {
				filled.run();
			} else {
				failed.accept(new m_2(3, "No fill."));
			}
		});
	}

	/** Shows a full-screen ad: shown, then the reward for the rewarded kinds, then dismissed. */
	public static void show(l_2 callback, r_2 rewardListener) {
		if (callback != null) callback.e();
		if (rewardListener != null) rewardListener.c(new w1.a_2());
		if (callback != null) callback.b();
	}

	private static void post(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}
}
