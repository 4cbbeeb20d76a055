/*
 * Orders reflected fields by their FieldIndex annotation, for sorting as Logger.sortedFields does.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Comparator;

/**
 * So sánh 2 trường có FieldIndex vói nhau.
 */
final class FieldOrderComparator implements Comparator {
	
	@Override
	final public int compare(Object object1, Object object2) {
		return compareFields((Field) object1, (Field) object2);
	}
	
	/**
	 * Annotated fields come first in ascending index; for example, indices 3 and 1 give 2, so
	 * index 1 sorts first. Unannotated fields come after and compare equal to each other.
	 */
	final public int compareFields(final Field field1, final Field field2) {
		FieldIndex fieldIndex1 = field1.getAnnotation(FieldIndex.class);
		FieldIndex fieldIndex2 = field2.getAnnotation(FieldIndex.class);
		if ((fieldIndex1 != null) && (fieldIndex2 != null)) {
			return fieldIndex1.index() - fieldIndex2.index();
		} else if ((fieldIndex1 != null) && (fieldIndex2 == null)) {
			return -1;
		} else if ((fieldIndex1 == null) && (fieldIndex2 != null)) {
			return 1;
		}
		return 0;
	}
}
