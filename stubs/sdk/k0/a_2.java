package k0;

/** Stand-in: the parameters that acknowledge a purchase, built by {@code a_2.b().b(token).a()}. */
public class a_2 {
	private final String token;

	private a_2(String token) {
		this.token = token;
	}

	public static a_3 b() {
		return new a_3();
	}

	public String token() {
		return token;
	}

	public static class a_3 {
		private String token;

		public a_3 b(String purchaseToken) {
			token = purchaseToken;
			return this;
		}

		public a_2 a() {
			return new a_2(token);
		}
	}
}
