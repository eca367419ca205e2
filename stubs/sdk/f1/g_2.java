package f1;

/** Stand-in: an ad size in dp; {@link #i} is the banner. */
public class g_2 {
	public static final g_2 i = new g_2(320, 50);

	final int width;
	final int height;

	g_2(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
