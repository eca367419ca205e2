package f1;

/** Stand-in: the banner's listener; {@link #k()} loaded, {@link #h(m_2)} failed to load. */
public abstract class c_2 {
	public void h(m_2 loadAdError) {
	}

	public void k() {
	}

	public void N() {
	}

	public void g() {
	}

	public void n() {
	}
}
