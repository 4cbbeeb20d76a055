/*
 * Contract: resolve an object from a path string and describe itself.
 */
package unnamed;

public interface Lookup {

	public Object get(String path);
	
	public String toString();

}
