package k0;

/** Stand-in: the parameters that consume a purchase, built by {@code e_2.b().b(token).a()}. */
public class e_2 {
	private final String token;

	private e_2(String token) {
		this.token = token;
	}

	public static a_2 b() {
		return new a_2();
	}

	public String token() {
		return token;
	}

	public static class a_2 {
		private String token;

		public a_2 b(String purchaseToken) {
			token = purchaseToken;
			return this;
		}

		public e_2 a() {
			return new e_2(token);
		}
	}
}
