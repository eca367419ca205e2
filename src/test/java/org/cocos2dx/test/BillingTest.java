/*
 * Runs SvaBilling against b_2, which answers on the main looper, and reads the calls that reached
 * the native side. Each test starts with two priced products and a cleared log, so nativeCalls()
 * holds only what that test caused.
 */
package org.cocos2dx.test;

import static org.cocos2dx.test.Game.idle;
import static org.cocos2dx.test.Game.nativeCalls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.b_2;

import java.util.Collections;
import java.util.List;

import org.cocos2dx.cpp.SvaBilling;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
	@Before
	public void startWithPrices() {
		Game.start();
		// Products are added after Game.start because b_2.e empties the catalog whenever it sees a
		// new application context.
		b_2.addProduct("noads_skullfly", "$1.99");
		b_2.addProduct("offer_life", "$0.99");
		SvaBilling.getSKUDetail();
		idle();
		ShadowLog.clear();
	}

	private static void buyPaid(String sku) {
		// b_2 cancels each purchase unless this flag is set, and a purchase flow that reaches the
		// store resets it.
		b_2.setNextPurchasePaid(true);
		SvaBilling.buy(sku);
		idle();
	}

	@Test
	public void getSkuDetailSendsThePriceOfEachProductInTheCatalog() {
		SvaBilling.getSKUDetail();
		idle();
		assertEquals(List.of("addSkuPrice(noads_skullfly, $1.99)", "addSkuPrice(offer_life, $0.99)",
				"updatePriceAndBuys()"), nativeCalls());
	}

	@Test
	public void buyUnpaidIsCancelledPaidIsAcknowledgedOrConsumed() {
		SvaBilling.buy("noads_skullfly");
		idle();
		assertEquals(List.of("nBuyCancell()"), nativeCalls());
		assertEquals(Collections.emptyList(), b_2.ownedPurchases());

		buyPaid("noads_skullfly");
		assertEquals(List.of("nBuyCancell()", "nBuySuccess()"), nativeCalls());
		Purchase acknowledged = b_2.ownedPurchases().get(0);
		// f() is b_2's acknowledged flag, set only when an acknowledge request for an owned
		// purchase succeeds.
		assertTrue(acknowledged.f());

		SvaBilling.setBuysRashod();
		buyPaid("offer_life");
		// In setBuysRashod mode the purchase is consumed, so only the earlier purchase stays
		// owned.
		assertEquals(List.of(acknowledged), b_2.ownedPurchases());

		SvaBilling.setBuysConst();
		buyPaid("offer_life");
		// Back in setBuysConst mode the second offer_life is acknowledged and kept, which gives
		// two owned purchases.
		assertEquals(2, b_2.ownedPurchases().size());
		assertTrue(b_2.ownedPurchases().get(1).f());
	}

	@Test
	public void buyDoesNothingForAnUnknownIdOrWithoutConnection() {
		buyPaid("offer_combo");
		// offer_combo is not in the catalog, so no native call follows.
		assertEquals(Collections.emptyList(), nativeCalls());

		b_2.dropConnection();
		// The disconnect is posted to the main looper; idle() delivers it before readiness is
		// checked.
		idle();
		assertFalse(SvaBilling.isBillingReady());
		buyPaid("noads_skullfly");
		assertEquals(Collections.emptyList(), nativeCalls());
		assertEquals(Collections.emptyList(), b_2.ownedPurchases());

		SvaBilling.Reconnect();
		idle();
		assertTrue(SvaBilling.isBillingReady());
	}

	@Test
	public void getAlreadyPushedSendsEachOwnedPurchase() {
		buyPaid("offer_life");
		ShadowLog.clear();

		SvaBilling.getAlreadyPushed();
		idle();
		assertEquals(List.of("addSku(offer_life, 0, true)", "updatePriceAndBuys()"), nativeCalls());
	}

	@Test
	public void purchaseRestoreSendsEachProductOfTheHistory() {
		SvaBilling.setBuysRashod();
		buyPaid("noads_skullfly");
		SvaBilling.setBuysConst();
		assertEquals(Collections.emptyList(), b_2.ownedPurchases());

		SvaBilling.purchaseRestore();
		idle();
		// The consumed purchase has left the owned list but stays in the history that
		// purchaseRestore reads.
		assertEquals(List.of("addSku(noads_skullfly, 0, true)", "updatePriceAndBuys()"), nativeCalls());
	}
}
