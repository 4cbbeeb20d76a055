/*
 * Base of a reflective binary codec: forType picks one serializer per Java type, and subclasses
 * write or read a single value against a BinaryBuffer. getFields lists an object's FieldIndex
 * fields by index. writeSize, readSize and rawMeta read that same annotation, so the writer and
 * the reader agree on length width and raw mode.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Cơ sở của các bộ ghi/đọc nhị phân: mỗi loại dữ liệu có một lớp con; đối tượng được ghi theo
 * các trường có FieldIndex.
 */
public abstract class FieldReflector {

	public abstract <T> void serialize(T value, BinaryBuffer buffer, Annotation... annotations);

	public abstract Object deserialize(Class<?> type, BinaryBuffer buffer, Annotation... annotations);

	/**
	 * Passes the field's declared type and its annotations, so the field's FieldIndex settings
	 * reach the serializer. The instance is not used here.
	 */
	public Object deserializeField(Field field, BinaryBuffer buffer, Object instance) {
		return deserialize(field.getType(), buffer, field.getAnnotations());
	}

	public <T> void write(T value, BinaryBuffer buffer, Annotation[] annotations) {
		serialize(value, buffer, annotations);
	}

	public Object read(Class<?> type, BinaryBuffer buffer, Annotation[] annotations) {
		return deserialize(type, buffer, annotations);
	}

	public Object read(Field field, BinaryBuffer buffer, Object instance) {
		return deserializeField(field, buffer, instance);
	}

	public FieldReflector serializerFor(Class<?> type) {
		return forType(type);
	}

	/**
	 * Checks run in order and the first match wins. Primitives, their boxes, String, byte[],
	 * LatLng and MacAddress must match exactly, but Date and List match by assignability, so
	 * subclasses such as ArrayList match. Any other type, including arrays other than byte[],
	 * falls to ObjectSerializer. Each call builds a new serializer.
	 */
	public static FieldReflector forType(Class<?> type) {
		if (type == boolean.class || type == Boolean.class) {
			return new BooleanSerializer();
		} else if (type == byte.class || type == Byte.class) {
			return new ByteSerializer();
		} else if (type == short.class || type == Short.class) {
			return new ShortSerializer();
		} else if (type == int.class || type == Integer.class) {
			return new IntegerSerializer();
		} else if (type == long.class || type == Long.class) {
			return new LongSerializer();
		} else if (type == float.class || type == Float.class) {
			return new FloatSerializer();
		} else if (type == double.class || type == Double.class) {
			return new DoubleSerializer();
		} else if (type == String.class) {
			return new StringSerializer();
		} else if (type == byte[].class) {
			return new ByteArraySerializer();
		} else if (Date.class.isAssignableFrom(type)) {
			return new DateSerializer();
		} else if (type == LatLng.class) {
			return new LatLngSerializer();
		} else if (type == MacAddress.class) {
			return new MacAddressSerializer();
		} else if (List.class.isAssignableFrom(type)) {
			return new ListSerializer();
		}
		return new ObjectSerializer();
	}

	/**
	 * The FieldIndex fields declared by clazz, in ascending index.
	 */
	public static List<Field> getFields(Class<?> clazz) {
		List<Field> fields = new ArrayList<>();
		// getDeclaredFields leaves out inherited fields, and setAccessible lets private fields be
		// read and set.
		for (Field field : clazz.getDeclaredFields()) {
			if (field.isAnnotationPresent(FieldIndex.class)) {
				field.setAccessible(true);
				fields.add(field);
			}
		}
		Collections.sort(fields, new FieldOrderComparator());
		return fields;
	}

	/**
	 * Returns the first FieldIndex among the annotations. Null means the caller uses defaults.
	 */
	static FieldIndex fieldIndex(Annotation[] annotations) {
		for (Annotation annotation : annotations) {
			if (annotation instanceof FieldIndex) {
				return (FieldIndex) annotation;
			}
		}
		return null;
	}

	public static RawMeta rawMeta(Annotation[] annotations) {
		FieldIndex index = fieldIndex(annotations);
		return new RawMeta(index != null && index.raw());
	}

	public static class RawMeta {
		private final boolean raw;

		RawMeta(boolean raw) {
			this.raw = raw;
		}

		public boolean isRaw() {
			return raw;
		}
	}

	/**
	 * Writes a size in the width of the field's lengthType (int32 without one).
	 */
	public static void writeSize(int size, BinaryBuffer buffer, Annotation[] annotations) {
		// The casts keep only the low bits: a size of 300 with an 8-bit lengthType is written as
		// the byte 44.
		switch (sizeWidth(annotations)) {
			case 1:
				buffer.writeByte((byte) size);
				break;
			case 2:
				buffer.writeShort((short) size);
				break;
			case 8:
				buffer.writeLong(size);
				break;
			default:
				buffer.writeInt(size);
		}
	}

	public static int readSize(BinaryBuffer buffer, Annotation[] annotations) {
		switch (sizeWidth(annotations)) {
			case 1:
				return buffer.readByte();
			case 2:
				return buffer.readShort();
			case 8:
				// The long is narrowed to int, keeping its low 32 bits.
				return (int) buffer.readLong();
			default:
				return buffer.readInt();
		}
	}

	/**
	 * Signed and unsigned types of one width map alike. A missing annotation, or any lengthType
	 * other than an 8-, 16- or 64-bit integer, gives 4.
	 */
	private static int sizeWidth(Annotation[] annotations) {
		FieldIndex index = fieldIndex(annotations);
		if (index == null) {
			return 4;
		}
		switch (index.lengthType()) {
			case SIGNED_8:
			case UNSIGNED_8:
				return 1;
			case SIGNED_16:
			case UNSIGNED_16:
				return 2;
			case SIGNED_64:
			case UNSIGNED_64:
				return 8;
			default:
				return 4;
		}
	}

	/**
	 * A reader of its own on the instance: read + field name, taking the BinaryBuffer; null if
	 * there is none.
	 */
	public Method findMethod(Field field, Object instance) {
		// For a field named count, this looks up a public readCount(BinaryBuffer) on the
		// instance's class or its supertypes.
		String name = field.getName();
		try {
			return instance.getClass().getMethod("read" + Character.toUpperCase(name.charAt(0)) + name.substring(1), BinaryBuffer.class);
		} catch (NoSuchMethodException e) {
			return null;
		}
	}
}
