/*
 * Checks that SvaFireBase.send_event does no harm before the game starts and, once the game has
 * started, records the event in analytics with its value and currency.
 */
package org.cocos2dx.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.util.Pair;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.SvaFireBase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
	@Test
	public void sendEventFailsQuietlyBeforeTheStartAndReachesAnalyticsAfter() {
		SvaFireBase.send_event("level_start", "1");
		// Before Game.start the call only leaves a log line under FirebaseEvent; no exception
		// reaches the test.
		assertTrue(ShadowLog.getLogsForTag("FirebaseEvent").get(0).msg.startsWith("Error sending event"));

		AppActivity activity = Game.start();
		SvaFireBase.send_event("level_start", "1");
		Pair<String, Bundle> event = FirebaseAnalytics.getInstance(activity).getEvents().get(0);
		assertEquals("level_start", event.first);
		// The default of -1 makes a missing value fail instead of passing as 0.
		assertEquals(0, event.second.getInt(FirebaseAnalytics.Param.VALUE, -1));
		assertEquals("USD", event.second.getString(FirebaseAnalytics.Param.CURRENCY));
	}
}
