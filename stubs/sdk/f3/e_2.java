package f3;

/** Stand-in: an error of the consent service. */
public class e_2 {
	private final int code;
	private final String message;

	public e_2(int code, String message) {
		this.code = code;
		this.message = message;
	}
}
