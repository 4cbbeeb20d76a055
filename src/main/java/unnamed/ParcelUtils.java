/*
 * Copies an object's fields into and out of an Android Parcel by reflection, walking the list from
 * Serializer.fieldsOf. The Parcel carries no field names, so writing and reading must visit the
 * same fields in the same order with matching type branches. A field of any other type is skipped
 * on both sides. Any exception is logged and ends the walk, leaving the remaining fields unwritten
 * or unread.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Hỗ chợ đọc ghi đối tượng bằng Parcelable.
 */
public class ParcelUtils {

	public static <T> void writeFieldsWithFlags(T object, Parcel out, int flags) {
		try {
			List<Field> fields = Serializer.fieldsOf(object.getClass());
			for (Field field : fields) {
				Class<?> clazz = field.getType();
				field.setAccessible(true);
				Object value = field.get(object);
				// Booleans travel as one byte, 1 or 0; readFields turns any positive byte back
				// into true.
				if (clazz.isAssignableFrom(boolean.class)) {
					out.writeByte((byte) (((Boolean) value) ? 1 : 0));
				} else if (clazz.isAssignableFrom(byte.class)) {
					out.writeByte(((Byte) value));
				} else if (clazz.isAssignableFrom(short.class)) {
					// Shorts are widened to an int here and narrowed back with a cast when read.
					out.writeInt((Short) value);
				} else if (clazz.isAssignableFrom(int.class)) {
					out.writeInt(((Integer) value));
				} else if (clazz.isAssignableFrom(long.class)) {
					out.writeLong(((Long) value));
				} else if (clazz.isAssignableFrom(float.class)) {
					out.writeFloat(((Float) value));
				} else if (clazz.isAssignableFrom(double.class)) {
					out.writeDouble(((Double) value));
				} else if (clazz.isAssignableFrom(String.class)) {
					if (value != null) {
						out.writeString(value.toString());
					} else {
						// A null String is written as the empty string, so after a round trip the
						// field holds "" rather than null.
						out.writeString("");
					}
				} else if (clazz.isAssignableFrom(LatLng.class)) {
					// A null LatLng is replaced by (0, 0) so the reader always finds a Parcelable
					// at this position.
					out.writeParcelable((value == null ? (new LatLng(0L, 0L)) : ((LatLng) value)), flags);
				} else if (clazz.isEnum()) {
					if (value != null) {
						out.writeSerializable((Enum<?>) value);
					} else {
						// readFields reads a value here too, so a null enum is written as a null Serializable.
						out.writeSerializable(null);
					}
				}
			}
		} catch (Exception e) {
			Logger.logError("", e);
		}
	}

	public static <T> void writeFields(T object, Parcel out) {
		writeFieldsWithFlags(object, out, 0);
	}

	/**
	 * Fills an existing object in place; its class must yield the same field list as the object
	 * that was written.
	 */
	public static <T> void readFields(Parcel in, T object) {
		try {
			List<Field> fields = Serializer.fieldsOf(object.getClass());
			for (Field field : fields) {
				Class<?> clazz = field.getType();
				if (clazz.isAssignableFrom(boolean.class)) {
					field.setBoolean(object, in.readByte() > 0);
				} else if (clazz.isAssignableFrom(byte.class)) {
					field.setByte(object, in.readByte());
				} else if (clazz.isAssignableFrom(short.class)) {
					field.setShort(object, (short) in.readInt());
				} else if (clazz.isAssignableFrom(int.class)) {
					field.setInt(object, in.readInt());
				} else if (clazz.isAssignableFrom(long.class)) {
					field.setLong(object, in.readLong());
				} else if (clazz.isAssignableFrom(float.class)) {
					field.setFloat(object, in.readFloat());
				} else if (clazz.isAssignableFrom(double.class)) {
					field.setDouble(object, in.readDouble());
				} else if (clazz.isAssignableFrom(String.class)) {
					field.set(object, in.readString());
				} else if (clazz.isAssignableFrom(LatLng.class)) {
					field.set(object, in.readParcelable(LatLng.class.getClassLoader()));
				} else if (clazz.isEnum()) {
					field.set(object, in.readSerializable());
				}
			}
		} catch (Exception e) {
			Logger.logError("", e);
		}
	}
}
