package x1;

import f1.m_2;

/** Stand-in: told whether a rewarded interstitial ad loaded. */
public abstract class b_2 {
	public abstract void a(m_2 loadAdError);

	public abstract void b(a_2 ad);
}
