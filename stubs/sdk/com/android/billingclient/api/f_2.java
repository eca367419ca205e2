package com.android.billingclient.api;

/** Stand-in: a product's details, its id and its one-time offer. */
public class f_2 {
	private final String productId;
	private final a_2 offer;

	f_2(String productId, String price) {
		this.productId = productId;
		this.offer = new a_2(price);
	}

	public String b() {
		return productId;
	}

	public a_2 a() {
		return offer;
	}

	/** The one-time offer; {@link #a()} is its formatted price. */
	public static class a_2 {
		private final String price;

		a_2(String price) {
			this.price = price;
		}

		public String a() {
			return price;
		}
	}
}
