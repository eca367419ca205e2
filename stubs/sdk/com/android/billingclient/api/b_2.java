package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import k0.j_2;

/**
 * Stand-in for the billing client; the app store behind it is not rebuilt here. The store, one
 * per app, holds a catalog (product id to price) that starts empty and that a caller fills as a
 * store's console would, the owned purchases and the purchase history. It answers unpaid: a
 * purchase ends as cancelled by the user unless a test has set the next one to be paid. Every
 * answer comes on the main looper after the call returns.
 */
public class b_2 {
	private static final int OK = 0;
	private static final int USER_CANCELED = 1;
	private static final int ITEM_UNAVAILABLE = 4;
	private static final int ITEM_NOT_OWNED = 8;
	private static final int SERVICE_DISCONNECTED = -1;

	private static Context app;
	private static final Map<String, String> catalog = new LinkedHashMap<>();
	private static final List<Purchase> owned = new ArrayList<>();
	private static final List<PurchaseHistoryRecord> history = new ArrayList<>();
	private static final List<b_2> clients = new ArrayList<>();
	private static boolean nextPaid;
	private static int purchases;

	private final j_2 purchasesListener;
	private k0.d_2 stateListener;
	private boolean ready;

	private b_2(j_2 purchasesListener) {
		this.purchasesListener = purchasesListener;
	}

	public static a_2 e(Context context) {
		if (app != context.getApplicationContext()) {
			app = context.getApplicationContext();
			catalog.clear();
			owned.clear();
			history.clear();
			clients.clear();
			nextPaid = false;
		}
		return new a_2();
	}

	/** Puts a product and its price into the catalog, as the store's console would. */
	public static void addProduct(String productId, String price) {
		catalog.put(productId, price);
	}

	/** Test only: the next purchase is paid (true) or cancelled by the user (false). */
	public static void setNextPurchasePaid(boolean paid) {
		nextPaid = paid;
	}

	/** Test only: the store drops the connection of every client. */
	public static void dropConnection() {
		for (b_2 client : clients) {
			if (!client.ready) continue;
			client.ready = false;
			post(client.stateListener::onBillingServiceDisconnected);
		}
	}

	/** The purchases that the store holds as owned. */
	public static List<Purchase> ownedPurchases() {
		return new ArrayList<>(owned);
	}

	public void i(k0.d_2 listener) {
		stateListener = listener;
		if (!clients.contains(this)) clients.add(this);
		post(() -> {
			ready = true;
			listener.onBillingSetupFinished(result(OK));
		});
	}

	public boolean c() {
		return ready;
	}

	public void f(g_2 params, k0.g_2<f_2> listener) {
		reply(r -> {
			List<f_2> found = new ArrayList<>();
			for (g_2.b_2 product : params.products) {
				String price = catalog.get(product.productId);
				if (price != null) found.add(new f_2(product.productId, price));
			}
			listener.a(r, r.b() == OK ? found : new ArrayList<>());
		});
	}

	public e_2 d(Activity activity, d_2 params) {
		if (!ready) return result(SERVICE_DISCONNECTED);
		String productId = params.products.get(0).details.b();
		if (!catalog.containsKey(productId)) return result(ITEM_UNAVAILABLE);
		boolean paid = nextPaid;
		nextPaid = false;
		post(() -> {
			if (!paid) {
				purchasesListener.onPurchasesUpdated(result(USER_CANCELED), null);
				return;
			}
			Purchase purchase = new Purchase(productId, "token-" + ++purchases);
			owned.add(purchase);
			history.add(new PurchaseHistoryRecord(productId));
			purchasesListener.onPurchasesUpdated(result(OK), Collections.singletonList(purchase));
		});
		return result(OK);
	}

	public void h(String productType, k0.g_2<Purchase> listener) {
		reply(r -> listener.a(r, r.b() == OK ? new ArrayList<>(owned) : new ArrayList<>()));
	}

	public void g(String productType, k0.g_2<PurchaseHistoryRecord> listener) {
		reply(r -> listener.a(r, r.b() == OK ? new ArrayList<>(history) : new ArrayList<>()));
	}

	public void a(k0.a_2 params, k0.b_2 listener) {
		replyOwned(params.token(), (r, purchase) -> {
			if (r.b() == OK) purchase.acknowledged = true;
			listener.a(r);
		});
	}

	public void b(k0.e_2 params, k0.f_2 listener) {
		replyOwned(params.token(), (r, purchase) -> {
			if (r.b() == OK) owned.remove(purchase);
			listener.a(r, params.token());
		});
	}

	/** Answers on the main looper about the owned purchase of {@code token}: OK with it, not owned, or disconnected. */
	private void replyOwned(String token, BiConsumer<e_2, Purchase> answer) {
		reply(r -> {
			Purchase found = null;
			for (Purchase purchase : owned) {
				if (purchase.d().equals(token)) found = purchase;
			}
			answer.accept(r.b() == OK && found == null ? result(ITEM_NOT_OWNED) : r, found);
		});
	}

	/** Answers on the main looper: OK while connected, else disconnected. */
	private void reply(Consumer<e_2> answer) {
		post(() -> answer.accept(result(ready ? OK : SERVICE_DISCONNECTED)));
	}

	private static e_2 result(int code) {
		switch (code) {
			case OK: return new e_2(code, "");
			case USER_CANCELED: return new e_2(code, "User canceled");
			case ITEM_UNAVAILABLE: return new e_2(code, "Item unavailable");
			case ITEM_NOT_OWNED: return new e_2(code, "Item not owned");
			default: return new e_2(code, "Service disconnected");
		}
	}

	private static void post(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}

	public static class a_2 {
		private j_2 listener;

		public a_2 c(j_2 purchasesUpdatedListener) {
			listener = purchasesUpdatedListener;
			return this;
		}

		public a_2 b() {
			return this;
		}

		public b_2 a() {
			return new b_2(listener);
		}
	}
}
