package k1;

/** Stand-in: one adapter's status after the ad service has started. */
public class a_2 {
	private final String description;
	private final int latency;

	public a_2(String description, int latency) {
		this.description = description;
		this.latency = latency;
	}

	public String a() {
		return description;
	}

	public int b() {
		return latency;
	}
}
