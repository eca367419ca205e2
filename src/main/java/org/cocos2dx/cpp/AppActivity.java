package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

/**
 * The start: creates the helpers that the game's native code drives through their static methods.
 */
public class AppActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new SvaGDPR(this);
		new SvaAds(this);
		new SvaBilling(this).onCreate(savedInstanceState);
		new SvaFireBase(this);
	}
}
