package x1;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import f1.f_2;
import f1.l_2;
import f1.r_2;

/** Stand-in for a rewarded interstitial ad of the stand-in ad service. */
public class a_2 {
	private l_2 callback;

	/**
	 * Context, ad unit ID and request are ignored here, unlike the real service, which loads that
	 * unit's ad.
	 */
	public static void b(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
		MobileAds.answer(() -> loadCallback.b(new a_2()), loadCallback::a);
	}

	public void c(l_2 fullScreenCallback) {
		callback = fullScreenCallback;
	}

	public void d(Activity activity, r_2 rewardListener) {
		MobileAds.show(callback, rewardListener);
	}
}
