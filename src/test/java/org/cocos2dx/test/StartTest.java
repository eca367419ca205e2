/*
 * Launches AppActivity as the launcher would and checks that the ad service has answered and that
 * billing is connected.
 */
package org.cocos2dx.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.SvaBilling;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start: AppActivity launched as the launcher does, with the ad service and billing up. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherStartsAppActivityWithAdsAndBilling() {
		assertEquals(AppActivity.class.getName(), Game.launcher().getComponent().getClassName());

		Game.start();

		// MobileAds keys its adapter status by its own class name, which is the name this log line
		// should give.
		assertTrue(ShadowLog.getLogsForTag("MyApp").stream()
				.anyMatch(log -> log.msg.startsWith("Adapter name: com.google.android.gms.ads.MobileAds")));
		assertTrue(SvaBilling.isBillingReady());
	}
}
