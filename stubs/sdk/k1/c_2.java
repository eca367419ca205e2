package k1;

/** Stand-in: told when the ad service has started. */
public interface c_2 {
	void a(b_2 initializationStatus);
}
