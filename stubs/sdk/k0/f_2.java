package k0;

import com.android.billingclient.api.e_2;

/** Stand-in: told the result of a consumption and the purchase token. */
public interface f_2 {
	void a(e_2 billingResult, String purchaseToken);
}
