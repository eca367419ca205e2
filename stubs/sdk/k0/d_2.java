package k0;

import com.android.billingclient.api.e_2;

/** Stand-in: told when the billing client has connected or lost its connection. */
public interface d_2 {
	void onBillingSetupFinished(e_2 billingResult);

	void onBillingServiceDisconnected();
}
