package f1;

/** Stand-in: told of the reward that the user earned. */
public interface r_2 {
	void c(w1.a_2 rewardItem);
}
