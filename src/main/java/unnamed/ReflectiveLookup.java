/*
 * Implements Lookup by passing this class or instance, with true, to JsonReflector's filtered
 * methods.
 */
package unnamed;

public class ReflectiveLookup implements Lookup {

	@Override
	public Object get(String path) {
		return JsonReflector.fromJsonFiltered(getClass(), path, true);
	}

	@Override
	public String toString() {
		return JsonReflector.toJsonFiltered(this, true);
	}
}
