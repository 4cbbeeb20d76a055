/*
 * Turns an object into bytes and back by walking the fields that getFields returns for its class.
 * Writing hands each field's value, with the field's annotations, to the serializer that forType
 * picks for the field's type. Reading builds an instance with the no-argument constructor and
 * fills its fields in that same list order, so writer and reader must see the same field list.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

/**
 * Ghi/đọc một đối tượng theo các trường có FieldIndex, lần lượt theo index tăng dần.
 */
public class ObjectSerializer extends FieldReflector {

	public byte[] write(Object value) {
		BinaryBuffer buffer = BinaryBuffer.create();
		serialize(value, buffer);
		return buffer.toByteArray();
	}

	@Override
	public <T> void serialize(T value, BinaryBuffer buffer, Annotation... annotations) {
		try {
			for (Field field : getFields(value.getClass())) {
				forType(field.getType()).serialize(field.get(value), buffer, field.getAnnotations());
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public Object deserialize(Class<?> type, BinaryBuffer buffer, Annotation... annotations) {
		try {
			// The class needs an accessible no-argument constructor. Its absence, or any other
			// reflective failure, comes out as IllegalArgumentException.
			return readInto(type.getDeclaredConstructor().newInstance(), buffer);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public Object readInto(Object instance, BinaryBuffer buffer) {
		try {
			for (Field field : getFields(instance.getClass())) {
				// Each field is read by Serializer.setFieldValue, given its FieldIndex annotation,
				// which is null when the field has none.
				Serializer.setFieldValue(field, instance, buffer, field.getAnnotation(FieldIndex.class));
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		return instance;
	}
}
