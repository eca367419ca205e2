package f1;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.google.android.gms.ads.MobileAds;

/**
 * Stand-in for the banner view: a solid placeholder of the ad size. A load answers through the
 * listener set at that time, paused or not: a placeholder has nothing to pause.
 */
public class i_2 extends View {
	private g_2 adSize = g_2.i;
	private c_2 listener;
	private boolean destroyed;

	public i_2(Context context) {
		super(context);
		setBackgroundColor(Color.rgb(255, 193, 7));
	}

	public void setAdSize(g_2 size) {
		adSize = size;
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(c_2 adListener) {
		listener = adListener;
	}

	public void b(f_2 request) {
		MobileAds.answer(() -> land(null), this::land);
	}

	private void land(m_2 error) {
		if (destroyed || listener == null) return;
		if (error == null) {
			listener.k();
		} else {
			listener.h(error);
		}
	}

	public void a() {
		destroyed = true;
	}

	public void c() {
	}

	public void d() {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension((int) (adSize.width * density), (int) (adSize.height * density));
	}
}
