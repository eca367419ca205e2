package f1;

/** Stand-in: the error of an ad that failed to load. */
public class m_2 extends a_2 {
	public m_2(int code, String message) {
		super(code, message);
	}
}
