/*
 * Static entry points to the binary serializer. Each call wraps bytes in a BinaryBuffer and hands
 * them to ObjectSerializer or ListSerializer, or reads one field through the FieldReflector chosen
 * by that field's type. The synchronized methods share the class lock, so only one of them runs at
 * a time; deserializeFrom, deserializeList and fieldsOf take no lock.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.List;

public class Serializer {

	public static synchronized <T> byte[] serialize(T src) {
		ObjectSerializer serializer = new ObjectSerializer();
		return serializer.write(src);
	}

	public static synchronized <T> byte[] serializeList(List<?> list) {
		BinaryBuffer buffer = BinaryBuffer.create();
		new ListSerializer().write(list, buffer, new Annotation[] {});
		return buffer.toByteArray();
	}

	/**
	 * Reads the bytes into the given src object instead of a new instance, and returns whatever
	 * readInto gives, cast to the caller's type.
	 */
	public static synchronized <T> T deserializeInto(Object src, byte[] data) {
		BinaryBuffer buffer = BinaryBuffer.wrap(data);
		ObjectSerializer serializer = new ObjectSerializer();
		return (T) serializer.readInto(src, buffer);
	}

	public static synchronized <T> void setFieldValue(Field entry, T obj, BinaryBuffer buffer,
			FieldIndex index) throws IllegalAccessException {
		// When no bytes remain, the field keeps its current value and only a log line is written.
		if (buffer.isExhausted()) {
			Logger.logMessage("putValueToField: hết buffer");
		} else {
			entry.set(obj, FieldReflector.forType(entry.getType()).read(entry, buffer, obj));
		}
	}

	public static synchronized <T> T deserialize(Class<T> clazz, byte[] data) {
		BinaryBuffer buffer = BinaryBuffer.wrap(data);
		ObjectSerializer serializer = new ObjectSerializer();
		return (T) serializer.read(clazz, buffer, new Annotation[] {});
	}
	
	public static <T> T deserializeFrom(Class<T> clazz, BinaryBuffer buffer) {
		ObjectSerializer serializer = new ObjectSerializer();
		return (T) serializer.read(clazz, buffer, new Annotation[] {});
	}

	public static <T> List<T> deserializeList(Class<T> clazz, byte[] data) {
		BinaryBuffer buffer = BinaryBuffer.wrap(data);
		return (List<T>) new ListSerializer().read(clazz, buffer, new Annotation[] {});
	}

	public static List<Field> fieldsOf(Class<?> clazz) {
		return FieldReflector.getFields(clazz);
	}
}
