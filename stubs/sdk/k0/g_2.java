package k0;

import java.util.List;

import com.android.billingclient.api.e_2;

/** Stand-in: told the answer of a query (product details, owned purchases or purchase history). */
public interface g_2<T> {
	void a(e_2 billingResult, List<T> list);
}
