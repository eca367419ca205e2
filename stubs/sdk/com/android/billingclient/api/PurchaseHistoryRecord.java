/*
 * Only a product id, unlike real records.
 */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/** Stand-in: one entry of the purchase history. */
public class PurchaseHistoryRecord {
	private final String productId;

	PurchaseHistoryRecord(String productId) {
		this.productId = productId;
	}

	public List<String> b() {
		return Collections.singletonList(productId);
	}

	@Override
	public String toString() {
		return "PurchaseHistoryRecord(" + productId + ")";
	}
}
