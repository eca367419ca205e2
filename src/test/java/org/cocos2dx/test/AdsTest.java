/*
 * Drives SvaAds's static calls as the game's native code would, then checks the banner view in the
 * activity's content, the ready flags and the calls logged for the native side. MobileAds posts
 * every load answer to the main looper, so a load stays pending until idle() runs it. The banner
 * tests put Pause and Resume into that gap.
 */
package org.cocos2dx.test;

import static org.cocos2dx.test.Game.idle;
import static org.cocos2dx.test.Game.nativeCalls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MobileAds;

import f1.i_2;

import java.util.List;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.SvaAds;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	private AppActivity activity;

	@Before
	public void start() {
		activity = Game.start();
	}

	/**
	 * Finds the banner by type among the direct children of the content view; null means no banner
	 * view was added.
	 */
	private i_2 banner() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		for (int i = 0; i < content.getChildCount(); i++) {
			if (content.getChildAt(i) instanceof i_2) return (i_2) content.getChildAt(i);
		}
		return null;
	}

	@Test
	public void bannerLoadsHiddenAtTheBottomThenShowsAndHides() {
		SvaAds.LoadBannerAd();
		i_2 banner = banner();
		assertEquals(View.GONE, banner.getVisibility());
		assertEquals(Gravity.BOTTOM | Gravity.CENTER, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
		// Not ready yet: the load answer is posted to the main looper and has not run.
		assertFalse(SvaAds.readyBannerAd());

		idle();
		assertTrue(SvaAds.readyBannerAd());
		assertEquals(List.of("BannerLoadedCompleate()"), nativeCalls());

		SvaAds.ShowBannerAd();
		assertEquals(View.VISIBLE, banner.getVisibility());
		SvaAds.hideBannerAd();
		assertEquals(View.GONE, banner.getVisibility());
	}

	@Test
	public void bannerWithNoFillIsRemovedAndALaterLoadBuildsANewView() {
		// MobileAds reads the no-fill switch when the banner's load call runs, so it is set before
		// that.
		MobileAds.setNoFill(true);
		SvaAds.LoadBannerAd();
		i_2 failed = banner();
		idle();
		assertNull(failed.getParent());
		assertFalse(SvaAds.readyBannerAd());
		assertEquals(List.of("BannerLoadedFails()"), nativeCalls());

		MobileAds.setNoFill(false);
		SvaAds.LoadBannerAd();
		// A failed view is not reused: the next load adds a different banner view.
		assertNotSame(failed, banner());
		idle();
		assertTrue(SvaAds.readyBannerAd());
	}

	@Test
	public void aBannerLoadStoppedByPauseCanBeMadeAfterResume() throws InterruptedException {
		SvaAds.Pause();
		SvaAds.LoadBannerAd();
		// A load asked for while paused adds no banner view.
		assertNull(banner());
		SvaAds.Resume();

		// The game asks from its own thread, and the pause comes before the UI thread builds the view.
		Thread game = new Thread(SvaAds::LoadBannerAd);
		game.start();
		game.join();
		// The pause comes after the request but before idle(), and it must still keep the view
		// from being built when the posted work runs.
		SvaAds.Pause();
		idle();
		assertNull(banner());

		SvaAds.Resume();
		SvaAds.LoadBannerAd();
		idle();
		assertTrue(SvaAds.readyBannerAd());
	}

	@Test
	public void bannerAnswersThatArriveDuringPauseLeaveTheBannerUsable() {
		MobileAds.setNoFill(true);
		SvaAds.LoadBannerAd();
		i_2 failed = banner();
		SvaAds.Pause();
		idle();
		SvaAds.Resume();
		// A failed answer that lands during the pause still removes the view, as it does outside a
		// pause.
		assertNull(failed.getParent());

		MobileAds.setNoFill(false);
		SvaAds.LoadBannerAd();
		SvaAds.Pause();
		idle();
		SvaAds.Resume();
		assertTrue(SvaAds.readyBannerAd());
		// Neither answer reached the native side while paused, yet the second one still left the
		// banner ready.
		assertEquals(List.of(), nativeCalls());
	}

	@Test
	public void interstitialShowsOnlyOnceLoaded() {
		assertFalse(SvaAds.showInterstitial());

		SvaAds.preLoadInterstitialAd();
		idle();
		assertTrue(SvaAds.readyInterstitialAd());
		assertTrue(SvaAds.showInterstitial());
		idle();
		// One show uses up the loaded interstitial.
		assertFalse(SvaAds.readyInterstitialAd());
	}

	@Test
	public void rewardedAdGivesRewards() {
		SvaAds.loadRewardedAd();
		idle();
		assertTrue(SvaAds.readyRewardedAd());
		assertTrue(SvaAds.showRewardedAd());
		idle();
		// MobileAds.show reports the reward between shown and dismissed, and the reward reaches
		// the native side once.
		assertEquals(List.of("giveRewards()"), nativeCalls());
	}

	@Test
	public void rewardedInterstitialGivesRewardsAndServesOneShow() {
		SvaAds.preLoadRewardedInterstitialAd();
		idle();
		assertTrue(SvaAds.readyRewardedInterstitialAd());
		assertTrue(SvaAds.showRewardedInterstitialAd());
		idle();
		assertEquals(List.of("giveRewards()"), nativeCalls());
		assertFalse(SvaAds.readyRewardedInterstitialAd());
	}
}
