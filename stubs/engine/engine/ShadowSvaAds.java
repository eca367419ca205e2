package engine;

import android.util.Log;

import org.cocos2dx.cpp.SvaAds;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the game's native library (C++, cocos2d-x), which is not rebuilt here: the native
 * methods of SvaAds write each call to the log under {@link #TAG}, as the game would receive it.
 */
@Implements(SvaAds.class)
public class ShadowSvaAds {
	public static final String TAG = "NativeGame";

	@Implementation
	protected void BannerLoadedCompleate() {
		Log.i(TAG, "BannerLoadedCompleate()");
	}

	@Implementation
	protected void BannerLoadedFails() {
		Log.i(TAG, "BannerLoadedFails()");
	}

	@Implementation
	protected void giveRewards() {
		Log.i(TAG, "giveRewards()");
	}
}
