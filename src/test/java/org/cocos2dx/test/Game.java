package org.cocos2dx.test;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import engine.ShadowSvaAds;

import java.util.List;
import java.util.stream.Collectors;

import org.cocos2dx.cpp.AppActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Starts the game as its launcher does, and reads what reached the game's native side. */
final class Game {
	private Game() {
	}

	static Intent launcher() {
		Context app = RuntimeEnvironment.getApplication();
		return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
	}

	static AppActivity start() {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class, launcher()).setup().get();
		idle();
		return activity;
	}

	/** Lets every answer that the services posted to the main looper arrive. */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static List<String> nativeCalls() {
		return ShadowLog.getLogsForTag(ShadowSvaAds.TAG).stream().map(log -> log.msg).collect(Collectors.toList());
	}
}
