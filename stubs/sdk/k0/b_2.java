package k0;

import com.android.billingclient.api.e_2;

/** Stand-in: told the result of an acknowledgement. */
public interface b_2 {
	void a(e_2 billingResult);
}
