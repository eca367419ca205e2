package com.applovin.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/** Stand-in for the AppLovin SDK's privacy settings: keeps the user's consent in the app's preferences and logs it. */
public final class AppLovinPrivacySettings {
	private AppLovinPrivacySettings() {
	}

	public static void setHasUserConsent(boolean consent, Context context) {
		preferences(context).edit().putBoolean("has_user_consent", consent).apply();
		Log.i("AppLovinPrivacySettings", "user consent: " + consent);
	}

	public static boolean hasUserConsent(Context context) {
		return preferences(context).getBoolean("has_user_consent", false);
	}

	private static SharedPreferences preferences(Context context) {
		return context.getSharedPreferences("applovin_privacy", Context.MODE_PRIVATE);
	}
}
