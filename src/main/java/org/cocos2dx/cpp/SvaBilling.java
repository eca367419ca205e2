/*
 * Connects native game code to an in-app purchase client: static methods called from native code
 * drive the client, and native methods receive product names, prices and purchase results. The
 * constructor stores the activity and shared instance, and onCreate must run before any static
 * method, since it is the only place billingClient is assigned. getSKUDetail fills
 * m_productDetailsList, which buy searches, while the restore and owned-purchase queries report
 * through addSku. Each successful query ends with one updatePriceAndBuys call.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.b_2;
import com.android.billingclient.api.e_2;
import com.android.billingclient.api.f_2;
import com.android.billingclient.api.g_2;

import java.util.ArrayList;
import java.util.List;

import k0.a_2;
import k0.j_2;

public class SvaBilling implements j_2, k0.d_2
{
	private static b_2 billingClient;
	private static AppActivity l_AppActivity;
	private static SvaBilling sInstance;
	private boolean m_billing_connected = false;
	
	List<f_2>m_productDetailsList;
	/**
	 * Chooses how onPurchasesUpdated treats every purchase in a result: true consumes it, false
	 * acknowledges it; set by setBuysRashod and setBuysConst.
	 */
	boolean m_consumer=false;
	
	SvaBilling(AppActivity _AppActivity)
	{
		l_AppActivity = _AppActivity;
		sInstance=this;
	}
	
	protected void onCreate(Bundle savedInstanceState) {
		Log.i("Start Create","onCreate");
		sInstance.m_productDetailsList =new ArrayList<>();
		billingClient = b_2.e(l_AppActivity)
				.c(this)
				.b()
				.a();
		billingClient.i(this);
    }
	
	public static void Reconnect()
	{
		Log.i("Billing", "Reconnect");
		// Repeats the call onCreate ends with, passing the shared instance.
		billingClient.i(sInstance);
	}
	
	public static void purchaseRestore() 
	{
		billingClient.g("inapp",(billingResult, purchaseHistoryRecords)-> {
			// response code 0 means OK
			if (billingResult.b() == 0 && purchaseHistoryRecords!=null)
			{
				for (PurchaseHistoryRecord purchaseHistoryRecord : purchaseHistoryRecords)
				{
					for ( String text:purchaseHistoryRecord.b())
					{
						Log.i("Billing", "Find History buy: " + purchaseHistoryRecord.toString());
						// Restored items are reported with price "0" and true as the last
						// argument, the same as owned purchases in getAlreadyPushed.
						sInstance.addSku(text,"0",true);
					}
				}				
				sInstance.updatePriceAndBuys();				
			}
		});
	}
	
	public static void buy(String sku)
	{
		if (!isBillingReady()) return;
		f_2 productDetails=null;
		Log.i("Billing", "Buy "+sku);
		for (f_2 product : sInstance.m_productDetailsList)
		{
			if(product.b().equals(sku)) {productDetails=product;break;}
		}
		// Returns silently when sku was not among the products loaded by the last successful
		// getSKUDetail call, the only place m_productDetailsList is filled.
		if (productDetails==null) return;
		
		com.android.billingclient.api.d_2 billingFlowParams =
				com.android.billingclient.api.d_2.a()
						.b(SingletonLists.singletonList(
								com.android.billingclient.api.d_2.b_2.a()
										.b(productDetails)
										.a()))
						.a();

		e_2 responseCode = billingClient.d (l_AppActivity, billingFlowParams);
        // Only the response to opening the flow is checked here; purchase outcomes are handled in
        // onPurchasesUpdated.
        if (responseCode.b() == 0) {
            Log.i("Billing", "ShowDialogBuy-Ok");
        } else {
            Log.i("Billing", "ShowDialogBuy-false");
        }
	}
	
	public static boolean isBillingReady()
	{
		return billingClient.c();
    }
    
    public static void setBuysConst()
    {
        sInstance.m_consumer=false;
    }
    
    public static void setBuysRashod()
    {
        sInstance.m_consumer=true;
    }
	
	public static void getAlreadyPushed()
	{
		Log.i("Billing", "getAlreadyPushed");
		
		billingClient.h("inapp",(billingResult, purchases) -> {
			if (billingResult.b() ==0)
			{
				for (Purchase purchase : purchases)
				{
					// purchase state 1 means purchased
					if (purchase.c()==1)
					{
						 for ( String text:purchase.b())
						 {
							 Log.i("Billing", "Find Already buy: "+text);
						     sInstance.addSku(text,"0",true);
						 }
					}
				}
				sInstance.updatePriceAndBuys();  
			}
		});
		
	}
	
	public static void getSKUDetail()
	{
        Log.i("Billing", "getSKUDetail");
        List<g_2.b_2> productList = new ArrayList<>();
		// The four product ids queried; buy can only find products returned for these.
		productList.add(g_2.b_2.a().b("noads_skullfly").c("inapp").a());
		productList.add(g_2.b_2.a().b("offer_noads").c("inapp").a());
		productList.add(g_2.b_2.a().b("offer_life").c("inapp").a());
		productList.add(g_2.b_2.a().b("offer_combo").c("inapp").a());

		g_2 params = g_2.a().b(productList).a();

		billingClient.f(params,(billingResult, productDetailsList)-> {
			if(billingResult.b() == 0 && productDetailsList != null)
			{
				// Replaces the whole list, so a failed later query leaves the previous list in
				// place.
				sInstance.m_productDetailsList=productDetailsList;
				Log.i("Billing", "Okl");
				for (f_2 prod : productDetailsList)
				{
					// Each product id, the same key buy matches against, goes to native code with
					// prod.a().a() as the price argument.
					sInstance.addSkuPrice(prod.b(),prod.a().a());
				}
				sInstance.updatePriceAndBuys();	 
			} else {
				Log.i("Billing", "Error querying product details: " + billingResult.a());
			}
		});
		
	}
    
    private native void updatePriceAndBuys();
	private native void addSku(String name , String price,boolean isConsts);
	private native void addSkuPrice(String name , String price );
	private native void nBuySuccess();
	private native void nBuyCancell();
	
    @Override
    public void onBillingSetupFinished(e_2 result) {
        Log.i("Billing", result.a());
		if (result.b() == 0) {
			m_billing_connected = true;
			l_AppActivity.runOnUiThread(() -> Log.i("Billing", "connected"));
		} else {
			Log.i("Billing", result.a());
		}
    }

    @Override
    public void onBillingServiceDisconnected() {
		m_billing_connected = false;
        Log.i("Billing", "BillingServiceDisconnected");
    }
	
	@Override
	public void onPurchasesUpdated(e_2 billingResult, List<Purchase> purchases)
	{
		Log.i("Billing", "Purchase result: " + billingResult.b() + " - " + billingResult.a());
		try {
			if (billingResult.b() == 0 && purchases != null)
			{
				for (Purchase purchase : purchases)
				{
					if (sInstance.m_consumer)
					{
						handlePurchaseConsume(purchase);
					}else
					{	
						handlePurchase(purchase);
					}	
				}
			} else {
				// A non-zero code or a null list is reported to native code only as a cancel.
				sInstance.nBuyCancell();
			}

		} catch (OutOfMemoryError | Exception e) {
			// errors are ignored
		}
		
	}

	void handlePurchase(final Purchase purchase) {
        // nBuySuccess is reported only after the acknowledge listener sees code 0, not when the
        // purchase first arrives.
        k0.b_2 listener = billingResult -> {
            if (billingResult.b() == 0) {
				sInstance.nBuySuccess();
            }
        };

		// Purchases with c() other than 1, or with f() true, are skipped and produce no native
		// callback.
		if (purchase.c() == 1 && !purchase.f())
		{
			a_2 acknowledgePurchaseParams =
					a_2.b()
							.b(purchase.d())
							.a();
			billingClient.a(acknowledgePurchaseParams, listener);
		}
	}
	
     void handlePurchaseConsume(final Purchase purchase) {
         // Built from the same token, purchase.d(), that handlePurchase acknowledges with.
         k0.e_2 consumeParams =
		         k0.e_2.b()
				         .b(purchase.d())
				         .a();
		
		k0.f_2 pConsumeListener =  (billingResult, outToken) -> {
			if (billingResult.b() == 0) {
				// the consume result is not used further
			}
		};
		billingClient.b(consumeParams, pConsumeListener);
		 
     }
	
	

}
