package com.android.billingclient.api;

import java.util.List;

/** Stand-in: the parameters of a purchase flow, the products to buy. */
public class d_2 {
	final List<b_2> products;

	private d_2(List<b_2> products) {
		this.products = products;
	}

	public static a_2 a() {
		return new a_2();
	}

	public static class a_2 {
		private List<b_2> products;

		public a_2 b(List<b_2> productDetailsParamsList) {
			products = productDetailsParamsList;
			return this;
		}

		public d_2 a() {
			return new d_2(products);
		}
	}

	/** One product to buy, by its details. */
	public static class b_2 {
		final f_2 details;

		private b_2(f_2 details) {
			this.details = details;
		}

		public static a_2 a() {
			return new a_2();
		}

		public static class a_2 {
			private f_2 details;

			public a_2 b(f_2 productDetails) {
				details = productDetails;
				return this;
			}

			public b_2 a() {
				return new b_2(details);
			}
		}
	}
}
