package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/** Stand-in: a purchase that the store holds as owned. */
public class Purchase {
	private final String productId;
	private final String token;
	boolean acknowledged;

	Purchase(String productId, String token) {
		this.productId = productId;
		this.token = token;
	}

	/** The purchase state: 1, purchased. */
	public int c() {
		return 1;
	}

	public List<String> b() {
		return Collections.singletonList(productId);
	}

	public String d() {
		return token;
	}

	public boolean f() {
		return acknowledged;
	}
}
