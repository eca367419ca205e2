/*
 * Runs SvaGDPR's consent request to three outcomes (form shown, update failed, no answer) and
 * checks when GDRPEnable turns true and whether m_requared_set is set. In the shown case,
 * SvaAds.SetGDPR_enable then passes the consent on to AppLovin.
 */
package org.cocos2dx.test;

import static org.cocos2dx.test.Game.idle;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.applovin.sdk.AppLovinPrivacySettings;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.SvaAds;
import org.cocos2dx.cpp.SvaGDPR;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
	private AppActivity activity;

	@Before
	public void start() {
		activity = Game.start();
	}

	@Test
	public void consentFormShownEnablesGdprAndConsentReachesAppLovin() {
		assertFalse(SvaGDPR.GDRPEnable());

		SvaGDPR.ShowAskGDRP();
		idle();
		assertTrue(SvaGDPR.GDRPEnable());
		assertTrue(SvaGDPR.m_requared_set);

		SvaAds.SetGDPR_enable();
		assertTrue(AppLovinPrivacySettings.hasUserConsent(activity));
	}

	@Test
	public void failedUpdateEnablesGdprWithoutConsent() {
		f3.f_2.a(activity).setOffline(true);
		SvaGDPR.ShowAskGDRP();
		idle();
		assertTrue(SvaGDPR.GDRPEnable());
		assertFalse(SvaGDPR.m_requared_set);
	}

	@Test
	public void unknownStatusEnablesGdprAfterEightChecks() {
		// No idle() follows, so no posted answer arrives and the status stays unknown while
		// GDRPEnable is polled.
		SvaGDPR.ShowAskGDRP();
		for (int i = 0; i < 8; i++) {
			assertFalse(SvaGDPR.GDRPEnable());
		}
		// The ninth check turns it true.
		assertTrue(SvaGDPR.GDRPEnable());
		assertFalse(SvaGDPR.m_requared_set);
	}
}
