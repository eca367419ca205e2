/*
 * Sends named analytics events through one shared instance created by the constructor, which must
 * run before the static send_event.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

public class SvaFireBase {
	private static SvaFireBase sInstance;
	private static AppActivity l_AppActivity;
	private FirebaseAnalytics mFirebaseAnalytics;

	SvaFireBase(AppActivity _AppActivity) {
		l_AppActivity = _AppActivity;
		sInstance = this;
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(l_AppActivity);
	}

	public static void send_event(String event_name, String event_prop) {
        try {
            Bundle bundle = new Bundle();
            // Every event carries the same value 0 and currency "USD"; event_prop appears only in
            // the debug log, not in the event.
            bundle.putInt(FirebaseAnalytics.Param.VALUE, 0);
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
            sInstance.mFirebaseAnalytics.logEvent(event_name, bundle);
            Log.d("FirebaseEvent", "Event sent: " + event_name + " with value: " + event_prop);
        } catch (Exception e) {
            // Also catches the NullPointerException thrown when no instance has been created yet.
            Log.e("FirebaseEvent", "Error sending event: " + e.getMessage());
        }
	}
}
