package f1;

/** Stand-in: a full-screen ad's callback; {@link #e()} shown, {@link #b()} dismissed, {@link #c(a_2)} failed to show. */
public abstract class l_2 {
	public void b() {
	}

	public void c(a_2 adError) {
	}

	public void e() {
	}
}
