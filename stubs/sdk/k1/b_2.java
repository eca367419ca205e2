package k1;

import java.util.Map;

/** Stand-in: the ad service's start-up status, adapter class name to its status. */
public class b_2 {
	private final Map<String, a_2> adapters;

	public b_2(Map<String, a_2> adapters) {
		this.adapters = adapters;
	}

	public Map<String, a_2> a() {
		return adapters;
	}
}
