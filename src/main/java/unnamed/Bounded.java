package unnamed;


/**
 * Implementations report an int range; no order between min and max is enforced here.
 */
public interface Bounded {
	public int getMin();

	public int getMax();
}
