package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase Analytics, whose servers can't be had here: the app's one instance
 * records each event with its parameters and writes it to the log.
 */
public final class FirebaseAnalytics {
	private static FirebaseAnalytics current;

	private final Context app;
	private final List<Pair<String, Bundle>> events = new ArrayList<>();

	private FirebaseAnalytics(Context app) {
		this.app = app;
	}

	public static FirebaseAnalytics getInstance(Context context) {
		if (current == null || current.app != context.getApplicationContext()) {
			current = new FirebaseAnalytics(context.getApplicationContext());
		}
		return current;
	}

	public void logEvent(String name, Bundle params) {
		events.add(Pair.create(name, new Bundle(params)));
		Log.i("FirebaseAnalytics", "event " + name + " " + params);
	}

	/** The events recorded so far, each with its parameters. */
	public List<Pair<String, Bundle>> getEvents() {
		return new ArrayList<>(events);
	}

	public static final class Param {
		public static final String VALUE = "value";
		public static final String CURRENCY = "currency";

		private Param() {
		}
	}
}
