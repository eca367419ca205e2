package f3;

/** Stand-in: an error of the consent service; the game only learns that one happened. */
public class e_2 {
}
