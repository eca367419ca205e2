/*
 * Connects the game's native side to the Google Mobile Ads SDK for four ad kinds: a bottom-centred
 * banner, a rewarded ad, a rewarded interstitial and an interstitial. The constructor stores the
 * activity and itself in static fields, passes consent to AppLovin when SvaGDPR requires it, and
 * starts SDK initialization. Each ad entry point checks those fields and the initialization flag,
 * then posts its work to the UI thread, where it checks them again. Load callbacks store the
 * loaded object in a field. The ready methods only test that field, the show methods return true
 * once a show is queued, and content callbacks clear the field once the ad is spent. Results reach
 * the game through three native methods, and busy flags stop a second banner, rewarded or
 * interstitial load while one is in flight.
 */
package org.cocos2dx.cpp;

import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.gms.ads.MobileAds;

import f1.f_2;
import f1.g_2;
import f1.i_2;
import f1.l_2;
import f1.m_2;
import f1.r_2;

import java.util.Map;

import p1.a_2;

import w1.b_2;

public class SvaAds
{
    /**
     * BannerLoadedCompleate and BannerLoadedFails are implemented on the native side and are
     * called only from the banner listener, and only while not paused.
     */
    private native void BannerLoadedCompleate();
    private native void BannerLoadedFails();
    /**
     * Implemented on the native side; invoked from the listener passed to each rewarded and
     * rewarded-interstitial show call.
     */
    private native void giveRewards();


    /**
     * Each ID is passed to the load call of its kind; the banner ID is set on the view before its
     * request is made.
     */
    private static final String AD_UNIT_banner_ID = "YOUR_BANNER_AD_UNIT_ID";
    private static final String AD_UNIT_interstitial_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    private static final String AD_UNIT_rewarded_ID = "YOUR_REWARDED_AD_UNIT_ID";

    private static final String AD_UNIT_rewardedInterstitial_ID = "ca-app-pub-3940256099942544/5354046379";


     /**
      * Each field holds one loaded ad until a listener callback clears it. A non-null value is
      * what the matching ready method reports and what the matching show method requires.
      */
     private a_2 interstitialAd;
     private b_2 mRewardedAd;
     private x1.a_2 rewardedInterstitialAd;

    private static final String TAG = "AppActivity";

    /**
     * appActivity, sInstance and the flags below are static, so every static entry point
     * works on whichever SvaAds was constructed last. Each constructor call overwrites them.
     */
    private static AppActivity appActivity = null;
    private static SvaAds sInstance = null;
    /**
     * Set by Pause and cleared by Resume; only the banner path reads it.
     */
    private static boolean m_svaads_pause = false;

    /**
     * Set only by the banner listener's k callback and cleared by its h callback. Once it is true,
     * LoadBannerAd returns early, so no second banner is requested while one is loaded.
     */
    private boolean m_banner_loaded = false;
    /**
     * Each busy flag marks a load in flight for its kind. The caller sets it on the calling
     * thread, and result callbacks or exception handlers clear it.
     */
    private boolean m_banner_ad_busy = false;
    private boolean m_rewards_ad_busy = false;
    private boolean m_interstitial_ad_busy = false;

    /**
     * Only the initialization callback passed from the constructor sets this true; until then the
     * load, show, hide and ready methods return early or return false.
     */
    private static boolean m_svaads_initialization = false;

    /**
     * Created on the UI thread by LoadBannerAd and dropped, after removal from its parent, when
     * its load fails.
     */
    private i_2 mAdView = null;
    /**
     * Bottom-centred, content-sized layout used when the banner view is added to the activity's
     * content.
     */
    private FrameLayout.LayoutParams bottom_adParams = null;

    SvaAds(AppActivity activity)
    {
		 appActivity  = activity;
		 sInstance = this;

         m_banner_loaded = false;
         m_banner_ad_busy = false;
         m_rewards_ad_busy = false;
         m_interstitial_ad_busy = false;
	 	 // Resetting this static flag makes every ad call wait for the new initialization callback
	 	 // after a second construction.
	 	 m_svaads_initialization = false;

         mAdView = null;
         bottom_adParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER);

         // Consent is passed before initialization starts, and only when SvaGDPR.m_requared_set is
         // already true at construction.
         if(SvaGDPR.m_requared_set)
		 {
		     SetGDPR_enable();
		 }

 	 	// The callback sets the initialization flag first and only then logs each status entry in
 	 	// the map it receives.
 	 	MobileAds.a(appActivity, new k1.c_2() {
            @Override
            public void a(k1.b_2 initializationStatus)
            {
                m_svaads_initialization = true;

                Map<String, k1.a_2> statusMap = initializationStatus.a();
                for (String adapterClass : statusMap.keySet()) {
                    k1.a_2 status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.a(), status.b()));
                }
            }
        });


    }

	public static void Pause()
	{
        // While this flag is set, LoadBannerAd returns at once and the banner callbacks do not
        // tell the game their results.
        m_svaads_pause = true;

        // Unlike the other entry points, this dereferences sInstance without a null check.
        // Pause and Resume must only be called after the constructor has run.
        if(sInstance.mAdView != null)
        {
            sInstance.mAdView.c();
        }
	}

	public static void Resume()
	{
		 m_svaads_pause = false;

        if(sInstance.mAdView != null)
        {
            sInstance.mAdView.d();
        }
	}

    public  static void SetGDPR_enable()
    {
        // Records the user's consent as given, using the stored activity, so the constructor must
        // have stored one before this is called.
        AppLovinPrivacySettings.setHasUserConsent(true, appActivity);
    }

	//////////////////////////// BannerAd //////////////////////////////////////////////

    public static boolean readyBannerAd()
    {
         if(appActivity == null) return false;
         if(sInstance == null) return false;
	 	 if(!m_svaads_initialization) return false;

         if(sInstance.mAdView == null) return false;
         if(!sInstance.m_banner_loaded) return false;

         return true;
    }

    public static void LoadBannerAd()
    {
        if(appActivity == null) return;
        if(sInstance == null) return;
	 	if(!m_svaads_initialization) return;
		if(m_svaads_pause) return;

        if(sInstance.m_banner_loaded) return;
        if(sInstance.m_banner_ad_busy) return;
        // The flag is set here on the calling thread, so a second call made before the queued
        // runnable runs stops at the busy check.
        sInstance.m_banner_ad_busy = true;

        if(sInstance.mAdView != null) return;

        appActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // State is rechecked on the UI thread because Pause or a new construction can
                // change it after the runnable is queued.
                if(appActivity == null) return;
                if(sInstance == null) return;
                if(!sInstance.m_svaads_initialization) return;
                if(sInstance.m_svaads_pause)
                {
                    // Clearing busy here lets a LoadBannerAd made after Resume start a new
                    // attempt.
                    sInstance.m_banner_ad_busy = false;
                    return;
                }
                if(sInstance.mAdView != null) return;

                try
			 	{
                    sInstance.mAdView = new i_2(appActivity);
                    if(sInstance.mAdView == null) return;

                    sInstance.mAdView.setAdSize(g_2.i);
                    // The view is added hidden; ShowBannerAd makes it visible, so a loaded banner
                    // stays unseen until that call.
                    sInstance.mAdView.setVisibility(i_2.GONE);
                    sInstance.mAdView.setAdUnitId(AD_UNIT_banner_ID);

                    if(sInstance.bottom_adParams == null) return;
                    appActivity.addContentView(sInstance.mAdView, sInstance.bottom_adParams);

                    f_2 adRequest = new f_2.a_2().c();
                    if(adRequest == null) return;

                    sInstance.mAdView.b(adRequest);

                    sInstance.mAdView.setAdListener(new f1.c_2()
                    {
                        @Override
                        public void h(m_2 loadAdError)
                        {
                            // Results that arrive after the state was torn down are dropped.
                            // Shared state is left untouched in that case. While paused the
                            // failed view is still cleared, but the game is not told.
                            if(appActivity == null) return;
                            if(sInstance == null) return;
                            if(!sInstance.m_svaads_initialization) return;

                            if(sInstance.mAdView != null)
                            {
                                // Removing the failed view and setting mAdView to null lets the
                                // next LoadBannerAd build a fresh view, since that method returns
                                // early while mAdView is set.
                                ViewGroup rootView = (ViewGroup) sInstance.mAdView.getParent();
                                if(rootView != null) rootView.removeView(sInstance.mAdView);

                                if(sInstance.mAdView != null) sInstance.mAdView.a();
                            }

                            sInstance.m_banner_loaded = false;
                            sInstance.m_banner_ad_busy = false;
                            sInstance.mAdView = null;
                            if(sInstance.m_svaads_pause) return;
                            sInstance.BannerLoadedFails();
                        }

                        @Override
                        public void N()
                        {
                        }

                        @Override
                        public void k()
                        {
                            if(appActivity == null) return;
                            if(sInstance == null) return;
                            if(!sInstance.m_svaads_initialization) return;

                            // m_banner_loaded is set before the native notification, so
                            // readyBannerAd already returns true if the native side checks it from
                            // inside BannerLoadedCompleate. A banner that loads while paused is
                            // kept as loaded, but the game is not told.
                            sInstance.m_banner_loaded = true;
                            sInstance.m_banner_ad_busy = false;
                            if(sInstance.m_svaads_pause) return;
                            sInstance.BannerLoadedCompleate();
                        }

                        @Override
                        public void g()
                        {
                        }

                        @Override
                        public void n()
                        {
                        }
                    });
                }
                catch(OutOfMemoryError | Exception lToss)
                {
                    // Resetting busy and the view field lets a later LoadBannerAd try again after
                    // any error while building or requesting.
                    sInstance.m_banner_ad_busy = false;
                    sInstance.mAdView = null;
                }

            }
        });
    }

    /**
     * Changes visibility only; m_banner_loaded is not checked, so the view can be made visible
     * before k has reported a load.
     */
    public static void ShowBannerAd()
    {
        if(appActivity == null) return;
        if(sInstance == null) return;
	 	if(!m_svaads_initialization) return;

        appActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if(appActivity == null) return;
                if(sInstance == null) return;
                if(!sInstance.m_svaads_initialization) return;

                try
			 	{
	                 if(sInstance.mAdView != null)
    	             {
        	             sInstance.mAdView.setVisibility(i_2.VISIBLE);
            	     }
            	}
            	catch(OutOfMemoryError | Exception lToss)
                {
				}
            }
        });
    }


    public static void hideBannerAd()
    {
        if(appActivity == null) return;
        if(sInstance == null) return;
	 	if(!m_svaads_initialization) return;

        // mAdView is tested before posting but not inside the runnable; an exception there,
        // including a null dereference, is caught and ignored.
        if(sInstance.mAdView != null)
        {
            appActivity.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
					try
				 	{
                    	if(appActivity == null) return;
                    	if(sInstance == null) return;
                    	if(!sInstance.m_svaads_initialization) return;

                        sInstance.mAdView.setVisibility(i_2.GONE);
                    }
		            catch(OutOfMemoryError | Exception lToss)
					{
					}
                }
            });
        }
    }


    //////////////////////////// loadRewardedAd //////////////////////////////////////////////


    public static boolean readyRewardedAd()
    {
         // Reports only whether a rewarded ad object is held; the field is cleared by the content
         // callback set in SetCallBackRewardedAd.
         if(appActivity == null) return false;
         if(sInstance == null) return false;
	 	 if(!m_svaads_initialization) return false;

         if(sInstance.mRewardedAd == null) return false;

         return true;
    }

    /**
     * This is installed just before each show. Callbacks b() and c() change nothing, so after
     * them the ad stays held. Only e() drops it, which makes readyRewardedAd false.
     */
    public void SetCallBackRewardedAd()
    {
        if(appActivity == null) return;
        if(sInstance == null) return;
	 	if(!m_svaads_initialization) return;
        if(mRewardedAd == null) return;

        mRewardedAd.c(new l_2()
        {
            @Override
            public void b()
            {
    	   	}

   	   		@Override
	        public void c(f1.a_2 adError)
            {
   		   	}

            @Override
            public void e()
            {
                if(appActivity == null) return;
                if(sInstance == null) return;
                if(!sInstance.m_svaads_initialization) return;

                mRewardedAd = null;
            }
        });
    }

    public static void preLoadRewardedInterstitialAd()
    {
        if(appActivity == null) return;
        if(sInstance == null) return;
       	if(!m_svaads_initialization) return;

 		// Returns early when an ad is already held. The same test is repeated in the runnable
 		// because a load result may arrive in between.
 		if(sInstance.rewardedInterstitialAd != null) return;

        appActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if(appActivity == null) return;
                if(sInstance == null) return;
               	if(!sInstance.m_svaads_initialization) return;

            	try
		         {
	                 if(sInstance.rewardedInterstitialAd == null)
	                 {
	 					 sInstance.loadRewardedInterstitialAd();
	                 }
                 }
                 catch(OutOfMemoryError | Exception lToss)
                 {
                 }
            }
        });
    }


    /**
     * Unlike the interstitial preload, this does not test whether an ad is held. A success
     * replaces the held ad, and a failure sets the field to null, dropping any ad held before.
     */
    public static void loadRewardedAd()
    {
         if(appActivity == null) return;
         if(sInstance == null) return;
         if(!m_svaads_initialization) return;

        if (sInstance.m_rewards_ad_busy) return;
        // Cleared by the a or b load callback.
        sInstance.m_rewards_ad_busy = true;

        appActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if(appActivity == null) return;
                if(sInstance == null) return;
                if(!sInstance.m_svaads_initialization) return;

                try
                {
                    f_2 loAdRequest = new f_2.a_2().c();
                    b_2.b(appActivity, AD_UNIT_rewarded_ID, loAdRequest, new w1.c_2()
                    {
                        @Override
                        public void b(b_2 rewardedAd)
                        {
                            if(appActivity == null) return;
                            if(sInstance == null) return;
                            if(!sInstance.m_svaads_initialization) return;

                            sInstance.m_rewards_ad_busy = false;
                            sInstance.mRewardedAd = rewardedAd;
                        }

                        @Override
                        public void a(m_2 loadAdError)
                        {
                            if(appActivity == null) return;
                            if(sInstance == null) return;
                            if(!sInstance.m_svaads_initialization) return;

                            sInstance.m_rewards_ad_busy = false;
                            sInstance.mRewardedAd = null;
                        }
                    });
                }
		        catch(OutOfMemoryError | Exception lToss)
			 	{
				}
            }
        });
   }


    public static boolean showRewardedAd()
    {
        if(appActivity == null) return false;
        if(sInstance == null) return false;
       	if(!m_svaads_initialization) return false;
		if(sInstance.mRewardedAd == null) return false;

        // The show itself runs later on the UI thread and is skipped if the ad was cleared in
        // between, yet the method has already returned true.
        appActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if(appActivity == null) return;
                if(sInstance == null) return;
               	if(!sInstance.m_svaads_initialization) return;
             	if(sInstance.mRewardedAd == null) return;

               	try
		         {
		             // The content callback is installed just before each show, so its e callback
		             // clears this ad and readyRewardedAd turns false.
		             sInstance.SetCallBackRewardedAd();
		             if(sInstance.mRewardedAd == null) return;

    	             sInstance.mRewardedAd.d(appActivity, new r_2()
        	         {
            	         @Override
                	     public void c(w1.a_2 rewardItem)
	                     {
                             // The game is rewarded from this callback, not from the return value
                             // of showRewardedAd.
                             sInstance.giveRewards();
	                     }
    	             });
                }
                 catch(OutOfMemoryError | Exception lToss)
     			 {
				 }
            }
        });

        return true;
    }



    //////////////////////////// loadRewardedInterstitialAd //////////////////////////////////////////////



    public static boolean readyRewardedInterstitialAd()
    {
         if(appActivity == null) return false;
         if(sInstance == null) return false;
	 	 if(!m_svaads_initialization) return false;

         if(sInstance.rewardedInterstitialAd == null) return false;

         return true;
    }

   /**
    * Run directly, this works on the caller's thread; preLoadRewardedInterstitialAd calls it on
    * the UI thread and only when no ad is held. There is no busy flag for this kind.
    */
   public static void loadRewardedInterstitialAd()
   {
        if(appActivity == null) return;
        if(sInstance == null) return;
       	if(!m_svaads_initialization) return;

        x1.a_2.b(appActivity, AD_UNIT_rewardedInterstitial_ID,
                new f_2.a_2().c(),
                new x1.b_2()
                {
                    @Override
                    public void a(m_2 loadAdError)
                    {
                        if(appActivity == null) return;
                        if(sInstance == null) return;
                       	if(!sInstance.m_svaads_initialization) return;

                        sInstance.rewardedInterstitialAd = null;
                    }

                    @Override
                    public void b(x1.a_2 ad)
                    {
                        if(appActivity == null) return;
                        if(sInstance == null) return;
                       	if(!sInstance.m_svaads_initialization) return;

                        // A null ad leaves any previously held ad in place.
                        if(ad == null) return;

                        sInstance.rewardedInterstitialAd = ad;

                        // All three content callbacks clear the held ad, so after any of them
                        // readyRewardedInterstitialAd reports false until a new load succeeds.
                        sInstance.rewardedInterstitialAd.c(new l_2()
						{
						    @Override
						    public void c(f1.a_2 adError)
                            {
                                if(appActivity == null) return;
                                if(sInstance == null) return;
                               	if(!sInstance.m_svaads_initialization) return;

                                sInstance.rewardedInterstitialAd = null;
 							}

						    @Override
						    public void e()
                            {
                                if(appActivity == null) return;
                                if(sInstance == null) return;
                               	if(!sInstance.m_svaads_initialization) return;

                                sInstance.rewardedInterstitialAd = null;
						    }

						    @Override
						    public void b()
                            {
                                if(appActivity == null) return;
                                if(sInstance == null) return;
                               	if(!sInstance.m_svaads_initialization) return;

                                sInstance.rewardedInterstitialAd = null;
						    }
						});
                    }
                });
   }


   public static boolean showRewardedInterstitialAd()
   {
       if(appActivity == null) return false;
       if(sInstance == null) return false;
       if(!m_svaads_initialization) return false;
       // Returning false here tells the caller nothing was queued; true only means a show was
       // posted to the UI thread.
       if(sInstance.rewardedInterstitialAd == null) return false;

       appActivity.runOnUiThread(new Runnable()
       {
           @Override
           public void run()
           {
               if(appActivity == null) return;
               if(sInstance == null) return;
               if(!sInstance.m_svaads_initialization) return;

               if(sInstance.rewardedInterstitialAd == null) return;

			     try
					{
						// The ad stays held after this call and is cleared only by one of the
						// content callbacks attached at load time.
						sInstance.rewardedInterstitialAd.d(appActivity, new r_2()
						{
							@Override
							public void c(w1.a_2 rewardItem)
							{
								// This reward callback rechecks the shared state before notifying
								// the game.
								if(appActivity == null) return;
								if(sInstance == null) return;
								if(!sInstance.m_svaads_initialization) return;

								sInstance.giveRewards();
							}
						});
					}
			        catch(OutOfMemoryError | Exception lToss)
			 		{
					}
               }
           });

           return true;
       }



   //////////////////////////// InterstitialAd //////////////////////////////////////////////

    public static boolean readyInterstitialAd()
    {
        if(appActivity == null) return false;
        if(sInstance == null) return false;
       	if(!m_svaads_initialization) return false;

        // Reports only whether an interstitial object is held; a pending load does not count.
        if(sInstance.interstitialAd == null) return false;

        return true;
    }

    public static void preLoadInterstitialAd()
    {
        if(appActivity == null) return;
        if(sInstance == null) return;
        if(!m_svaads_initialization) return;

        if(sInstance.m_interstitial_ad_busy) return;
        // Cleared by the runnable when an ad is already held, or otherwise by loadInterstitialAd's
        // callbacks.
        sInstance.m_interstitial_ad_busy = true;

        appActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if(appActivity == null) return;
                if(sInstance == null) return;
                if(!sInstance.m_svaads_initialization) return;

                try
				{
	                 // No load is made when an ad is held, so the busy flag set by the caller must
	                 // be cleared here or later preloads would stop at the busy check.
	                 if(sInstance.interstitialAd != null)
    	             {
        	             sInstance.m_interstitial_ad_busy = false;
        	         }
            		 else
                 	 {
	                     sInstance.loadInterstitialAd();
    	             }
    	        }
                 catch(OutOfMemoryError | Exception lToss)
                 {
				 }
             }
        });
    }


    /**
     * Called through sInstance by preLoadInterstitialAd. The failure path clears this instance's
     * field, while the other callbacks write through sInstance.
     */
    public void loadInterstitialAd()
    {
        if(appActivity == null) return;
        if(sInstance == null) return;
        if(!m_svaads_initialization) return;

        f_2 adRequest = new f_2.a_2().c();

        a_2.b(appActivity, AD_UNIT_interstitial_ID, adRequest,
            new p1.b_2()
            {
                @Override
                public void a(m_2 loadAdError)
                {
                    if(appActivity == null) return;
                    if(sInstance == null) return;
                    if(!sInstance.m_svaads_initialization) return;

                    interstitialAd = null;
                    sInstance.m_interstitial_ad_busy = false;
                }

                @Override
                public void b(a_2 ad)
                {
                    if(appActivity == null) return;
                    if(sInstance == null) return;
                    if(!sInstance.m_svaads_initialization) return;

                    sInstance.m_interstitial_ad_busy = false;
                    sInstance.interstitialAd = ad;

                    // Callbacks c and b clear the held ad while e leaves it, so
                    // readyInterstitialAd stays true until c or b fires.
                    ad.c(new l_2()
					{
					    @Override
					    public void c(f1.a_2 adError)
                        {
                            if(appActivity == null) return;
                            if(sInstance == null) return;
                            if(!sInstance.m_svaads_initialization) return;

                            sInstance.interstitialAd = null;
					    }

					    @Override
					    public void e()
                        {
                        }

					    @Override
					    public void b()
                        {
                            if(appActivity == null) return;
                            if(sInstance == null) return;
                            if(!sInstance.m_svaads_initialization) return;

                            sInstance.interstitialAd = null;
					    }
					});
                }
            });

    }

    public static boolean showInterstitial()
    {
        if(appActivity == null) return false;
        if(sInstance == null) return false;
        if(!m_svaads_initialization) return false;

        // Returns false without posting anything when no interstitial is held.
        if(sInstance.interstitialAd == null) return false;

        appActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if(appActivity == null) return;
                if(sInstance == null) return;
                if(!sInstance.m_svaads_initialization) return;

                try
				{
	                 if(sInstance.interstitialAd != null)
    	             {
        	             // The ad field is not cleared here; the content callbacks attached at
        	             // load time clear it later.
        	             sInstance.interstitialAd.e(appActivity);
            	     }
            	}
         		catch(OutOfMemoryError | Exception lToss)
            	{
				}
            }
        });

        return true;
    }



}
