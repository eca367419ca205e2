package engine;

import static engine.ShadowSvaAds.TAG;

import android.util.Log;

import org.cocos2dx.cpp.SvaBilling;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the game's native library (C++, cocos2d-x), which is not rebuilt here: the native
 * methods of SvaBilling write each call and its arguments to the log under ShadowSvaAds.TAG.
 */
@Implements(SvaBilling.class)
public class ShadowSvaBilling {
	@Implementation
	protected void updatePriceAndBuys() {
		Log.i(TAG, "updatePriceAndBuys()");
	}

	@Implementation
	protected void addSku(String name, String price, boolean isConsts) {
		Log.i(TAG, "addSku(" + name + ", " + price + ", " + isConsts + ")");
	}

	@Implementation
	protected void addSkuPrice(String name, String price) {
		Log.i(TAG, "addSkuPrice(" + name + ", " + price + ")");
	}

	@Implementation
	protected void nBuySuccess() {
		Log.i(TAG, "nBuySuccess()");
	}

	@Implementation
	protected void nBuyCancell() {
		Log.i(TAG, "nBuyCancell()");
	}
}
