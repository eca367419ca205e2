/*
 * Drives a consent flow that other code polls for completion. Show_form must be called first: it
 * sets g_show_form and requests consent information, whose callbacks may load and show a form or
 * set an error flag. GDRPEnable then rereads the consent status on each call. It returns true once
 * consent is settled, the request failed, or the status stayed 0 long enough.
 */
package org.cocos2dx.cpp;

import android.widget.FrameLayout;

import f3.a_2;
import f3.b_2;
import f3.e_2;
import f3.f_2;

public class SvaGDPR {
	private static SvaGDPR sInstance;
	private static AppActivity l_App_GDPR_Activity;
	/**
	 * Becomes true only when GDRPEnable sees status 3; the constructor resets it.
	 */
	public static boolean m_requared_set;
	private FrameLayout.LayoutParams bottom_adParams;
	private f3.c_2 consentInformation;
	private b_2 consentForm;
	/**
	 * 1 after a consent-info or form-load failure, reset to 0 by Show_form.
	 */
	private int g_consentInformation_geterror;
	private int g_wait_count;
	private boolean g_show_form;

	SvaGDPR(AppActivity _App_GDPR_Activity) {
		l_App_GDPR_Activity = _App_GDPR_Activity;
		sInstance = this;
		g_consentInformation_geterror = 0;
		g_wait_count = 0;
		g_show_form = false;
		m_requared_set = false;
	}

    public static boolean GDRPEnable() {
		// Until Show_form has run, every poll returns false.
		if (!sInstance.g_show_form) return false;
		sInstance.consentInformation = f_2.a(l_App_GDPR_Activity);
		// if my consent form behave is obtained do not need to collect consent form again
		// (status 3 = obtained, 1 = not required)
		if (sInstance.consentInformation.c() == 3 ||
		sInstance.consentInformation.c() == 1 ||
		(sInstance.g_consentInformation_geterror==1))
        {
			if (sInstance.consentInformation.c() == 3) SvaGDPR.m_requared_set = true;
        	return true;
        } else 
        {
        	//если вечно ошибка
			// status 0 = unknown
			if (sInstance.consentInformation.c() == 0)
			{
				// The counter is never reset, so with status 0 throughout, the ninth such call
				// returns true; other statuses such as 2 fall through to false.
				if (++sInstance.g_wait_count > 8) return true;
			}
        }
        return false;
    }

	public static void ShowAskGDRP() {
		sInstance.Show_form();
	}

	public void Show_form() {
		sInstance.g_consentInformation_geterror = 0;
		new a_2.a_3(l_App_GDPR_Activity)
                .c(1)
                .a("0946C4B198A8A61FC1F38FD96848C61B")
                .b();
		f3.d_2 params = new f3.d_2.a_2().b(false).a();
		sInstance.consentInformation = f_2.a(l_App_GDPR_Activity);
		// Set before the request is made, so GDRPEnable starts reading the status right away.
		g_show_form = true;
		sInstance.consentInformation.b(l_App_GDPR_Activity, params,
				new f3.c_2.b_2() {
					public void a() {
						// Load the consent form when the consent information allows it.
						if (sInstance.consentInformation.a()) {
							sInstance.loadForm();
						}
					}
				},
				new f3.c_2.a_2() {
					public void a(e_2 consentError) {
						// Makes GDRPEnable return true, so a failed request does not keep polling
						// at false.
						sInstance.g_consentInformation_geterror = 1;
					}
				});
	}
	public void loadForm() {
		// Loads a consent form.
		f_2.b(l_App_GDPR_Activity, new f_2.b_2() {
					@Override
					public void b(b_2 consentForm) {
						sInstance.consentForm = consentForm;
						// status 2 = required
						if (SvaGDPR.this.consentInformation.c() == 2)
						{
							consentForm.a(l_App_GDPR_Activity, new b_2.a_2() {
									@Override
									public void a(e_2 formError) {
                                    }
								});
						}
					}
				},
				new f_2.a_2() {
					@Override
					public void a(e_2 loadError) {
						sInstance.g_consentInformation_geterror = 1;
					}
				});
	}
}
