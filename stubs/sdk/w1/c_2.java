package w1;

import f1.m_2;

/** Stand-in: told whether a rewarded ad loaded. */
public abstract class c_2 {
	public abstract void a(m_2 loadAdError);

	public abstract void b(b_2 rewardedAd);
}
