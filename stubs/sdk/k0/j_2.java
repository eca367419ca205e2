package k0;

import java.util.List;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.e_2;

/** Stand-in: told how a purchase flow ended. */
public interface j_2 {
	void onPurchasesUpdated(e_2 billingResult, List<Purchase> purchases);
}
