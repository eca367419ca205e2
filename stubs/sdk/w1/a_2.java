package w1;

/** Stand-in: the reward that a rewarded ad gives. */
public class a_2 {
	private final int amount;
	private final String type;

	public a_2(int amount, String type) {
		this.amount = amount;
		this.type = type;
	}

	public int getAmount() {
		return amount;
	}

	public String getType() {
		return type;
	}
}
