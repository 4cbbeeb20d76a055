package unnamed;

public class ReflectiveLookup implements Lookup {

	@Override
	public Object get(String path) {
		Object value = JsonReflector.fromJsonFiltered(getClass(), path, true);
		return value;
	}

	@Override
	public String toString() {
		return JsonReflector.toJsonFiltered(this, true);
	}
}
