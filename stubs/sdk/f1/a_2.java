package f1;

/** Stand-in: an ad error, its code and message. */
public class a_2 {
	private final int code;
	private final String message;

	public a_2(int code, String message) {
		this.code = code;
		this.message = message;
	}
}
