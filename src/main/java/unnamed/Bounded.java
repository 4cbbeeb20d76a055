package unnamed;


/**
 * A run of bits in an int: the position of its lowest bit and the number of bits.
 */
public interface Bounded {
	public int getBitPosition();

	public int getBitCount();
}
