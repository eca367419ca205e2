package w1;

/** Stand-in: the reward that a rewarded ad gives. */
public class a_2 {
}
