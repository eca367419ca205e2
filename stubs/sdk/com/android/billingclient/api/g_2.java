package com.android.billingclient.api;

import java.util.List;

/** Stand-in: the products that a product-details query asks for. */
public class g_2 {
	final List<b_2> products;

	private g_2(List<b_2> products) {
		this.products = products;
	}

	public static a_2 a() {
		return new a_2();
	}

	public static class a_2 {
		private List<b_2> products;

		public a_2 b(List<b_2> productList) {
			products = productList;
			return this;
		}

		public g_2 a() {
			return new g_2(products);
		}
	}

	/** One product asked for: its id and type. */
	public static class b_2 {
		final String productId;

		private b_2(String productId) {
			this.productId = productId;
		}

		public static a_2 a() {
			return new a_2();
		}

		public static class a_2 {
			private String productId;

			public a_2 b(String id) {
				productId = id;
				return this;
			}

			/**
			 * Ignores the type; the real builder keeps it and rejects a missing one.
			 */
			public a_2 c(String productType) {
				return this;
			}

			public b_2 a() {
				return new b_2(productId);
			}
		}
	}
}
