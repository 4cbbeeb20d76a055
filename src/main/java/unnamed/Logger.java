package unnamed;

import android.os.Environment;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Lớp chứa các method hỗ trợ debug, ghi log...
 */
public class Logger {
	/**
	 * Tag để logcat dễ dàng lọc được thông tin kiểm tra
	 */
	private static String tag = "[DEBUG]";
	
	private static final String BLACK_BOX_TAG = "[BLACK_BOX]";
	private static final String DEBUG_TAG = "[DEBUG]";
	/**
	 * Mẫu format cho giờ hiện tại.
	 */
	private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-d H:m:ss.SSS", Locale.getDefault());
	/**
	 * Bật/tắt lệnh log.
	 */
	private static boolean enabled = true;

	private static boolean writeToFile = true;
	/**
	 * Thư mục chứa file log.
	 */
	public static String logFolder = "";

	/**
	 * File chứa log.
	 */
	public static File logFile;

	/**
	 * Log mảng dữ liệu dưới dạng mã C.
	 *
	 * @param buffer
	 *            non-null byte array.
	 */
	public static void logBytes(byte[] buffer) {
		logMessage(formatBytes(buffer));
	}
	
	/**
	 * Anything other than a non-empty byte array gives an empty string.
	 */
	private static <T> String formatBytes(T buffer) {
		if ((buffer != null) && (buffer instanceof byte[])) {
			byte[] bytes = (byte[]) buffer;
			if (bytes.length == 0) {
				return "";
			} else {
				StringBuffer tempString = new StringBuffer();
				tempString.append("{" + (0xFF & bytes[0]));
				for (int i = 1; i < bytes.length; i++) {
					tempString.append(", " + (0xFF & bytes[i]));
				}
				tempString.append(" };");
				return tempString.toString();
			}
		} else {
			return "";
		}
	}

	public static void logBits(int value) {
		StringBuffer result = new StringBuffer();
		// Bits are gathered lowest first and then reversed so the highest leads; e.g. 5 ends in
		// "00000101", and the space after each 8 bits moves to the front.
		for (int i = 0; i < 32; i++) {
			if ((value & 0x01) == 1) {
				result.append('1');
			} else {
				result.append('0');
			}
			value = value >> 1;
			if (((i + 1) % 8) == 0) {
				result.append(" ");
			}
		}
		result = result.reverse();
		logMessage(result.toString());
	}

	/**
	 * Always logs at error level, tagged with the class simple name when c is given, otherwise
	 * with the current tag.
	 */
	public static void logWith(Class<?> c, String msg, Exception e) {
		if (msg == null) {
			msg = "";
		}
		if (enabled) {
			if ((c != null) && (e != null)) {
				Log.e(c.getSimpleName(), msg, e);
			} else if ((c != null) && (e == null)) {
				Log.e(c.getSimpleName(), msg);
			} else if ((c == null) && (e != null)) {
				Log.e(tag, msg, e);
			} else {
				Log.e(tag, msg);
			}
			if (writeToFile) {
				String name = tag;
				if (c != null) {
					name = c.getSimpleName();
				}
				String time = "[" + dateFormat.format(new Date()) + "]";
				if (e != null) {
					// The stack trace goes into the file text here; logcat already gets it through
					// the throwable.
					msg += "\r\n" + Log.getStackTraceString(e);
				}
				writeLogLine(time, name, msg);
			}
		}
	}

	/**
	 * Hiện thông tin trên LogCat và ghi lên File nếu có.
	 */
	public static void logMessage(String msg) {
		logWith(null, msg, null);
	}

	/**
	 * Hiện thông tin trên LogCat kèm tên lớp và ghi lên File nếu có.
	 */
	public static void logFrom(Class<?> c, String msg) {
		logWith(c, msg, null);
	}

	/**
	 * Hiện thông tin trên LogCat kèm thông tin cụ thể và ghi lên File nếu có.
	 */
	public static void logError(String msg, Exception e) {
		logWith(null, msg, e);
	}

	private static <T> String describeObject(final T object) {
		if (object == null) {
			return "Giá trị truyền vào null";
		} else {
			StringBuffer buffer = new StringBuffer();

			buffer.append("\n" + object.getClass().getSimpleName() + ":");

			Class myClass = object.getClass();
			while (myClass != null) {

				// Walks the whole superclass chain, so inherited fields follow the class's own.
				final Field[] fields = myClass.getDeclaredFields();

				for (Field attribute : fields) {

					try {
						Class type = attribute.getType();
						if (type.isLocalClass()) {
							continue;
						}
						// Final fields, constants included, are skipped.
						if (Modifier.isFinal(attribute.getModifiers())) {
							continue;
						}
						attribute.setAccessible(true);
						Object value = attribute.get(object);

						if (type.isPrimitive() || type.isEnum() || (type.isAssignableFrom(String.class)) || (value == null)) {
							buffer.append(attribute.getName());
							buffer.append(" = ");
							buffer.append(value);
							buffer.append("#");
						} else if (type.isAssignableFrom(LatLng.class)) {
							buffer.append(attribute.getName());
							buffer.append(" = ");
							buffer.append(value.toString());
							buffer.append("#");
						} else if (CommonUtils.isSubclassOf(type, List.class)) {
							logObject(value);
						} else if (CommonUtils.isSubclassOf(type, NestedModel.class)) {
							buffer.append(describeObject(value));
						} else if (type.isAssignableFrom(byte[].class)) {
							buffer.append(attribute.getName());
							buffer.append(" = ");
							buffer.append(formatBytes(value));
							buffer.append("#");
						} else {
							buffer.append(attribute.getName());
							buffer.append(" = ");
							buffer.append(value.toString());
							buffer.append("#");
						}
					} catch (Exception e) {
						// A field that fails is logged and skipped; the remaining fields are still
						// read.
						Log.e("", "Trường không truy cập = " + attribute.getName());
					}
				}

				myClass = myClass.getSuperclass();
			}
			return buffer.toString();
		}
	}

	/**
	 * Hiện thông tin của đối tượng ra LogCat.
	 */
	public static <T> void logObject(final T object) {
		if (enabled) {
			if (object == null) {
				Logger.logMessage("Giá trị truyền vào = null: ");
			} else if (object instanceof Exception) {
				Logger.logError("Exception", (Exception) object);
			} else {
				try {
					StringBuffer builder = new StringBuffer();
					// A list logs its size first, then all its elements in one entry.
					if (CommonUtils.isSubclassOf(object.getClass(), List.class)) {
						List list = (List) object;
						logWith(object.getClass(), "Độ lớn mảng: " + list.size(), null);
						for (Object node : list) {
							builder.append(describeObject(node));
						}
					} else {
						builder.append(describeObject(object));
					}
					logWith(object.getClass(), builder.toString(), null);
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Hiện danh sách các thuộc tính có khai báo Annotation <FieldIndex> và xếp
	 * theo thứ tự tăng dần của FieldIndex.
	 */
	public static <T> void logAnnotatedFields(final T object) {
		if (object != null) {

			StringBuffer buffer = new StringBuffer();
			// Only fields declared by the class itself are listed, with FieldIndex fields first in
			// ascending order.
			Field[] fields = sortedFields(object.getClass());
			for (Field attribute : fields) {
				try {
					FieldIndex fieldIndex = attribute.getAnnotation(FieldIndex.class);
					if (fieldIndex != null) {
						Class type = attribute.getType();
						attribute.setAccessible(true);
						Object value = attribute.get(object);
						if (type.isPrimitive() || type.isEnum() || (type.isAssignableFrom(String.class)) || (value == null)) {
							buffer.append(attribute.getName());
							buffer.append(" = ");
							buffer.append(value);
							buffer.append("#");
						} else if (CommonUtils.isSubclassOf(type, NestedModel.class)) {
							// A nested model is logged as its own entry, before this object's
							// entry.
							logAnnotatedFields(value);
						} else {
							buffer.append(attribute.getName());
							buffer.append(" = ");
							buffer.append(value.toString());
							buffer.append("#");
						}
					}
				} catch (Exception e) {
					Log.e("", "Trường không truy cập = " + attribute.getName());
				}
			}
			logWith(object.getClass(), buffer.toString(), null);
		}
	}

	/**
	 * Trả về danh sách sắp xếp theo thứ tự tăng dần giá trị index các thuộc tính
	 * của lớp clazz.
	 */
	public static Field[] sortedFields(Class<?> clazz) {
		Field[] properties = clazz.getDeclaredFields();
		// Sorts the array from getDeclaredFields in place and returns that same array.
		Arrays.sort(properties, new FieldOrderComparator());
		return properties;
	}

	/**
	 * Ghi thông tin log lên file nếu có.
	 */
	public static void writeLogLine(String line, String name, String message) {
		try {
			// The file is chosen once, on first write, so its name and folder stay fixed; a later
			// setLogFolder call does not move it.
			if (logFile == null) {
				logFile = createLogFile(logFileName());
			}
			// Opened in append mode and closed after each line, so each written line is on disk
			// when the call returns.
			BufferedWriter out = new BufferedWriter(new FileWriter(logFile, true));
			out.write(String.format("%1s [%2s]:%3s\r\n", line, name, message));
			out.close();
		} catch (FileNotFoundException fnfe) {
			Log.e(tag, "Log file không được tìm thấy", fnfe);
		} catch (Exception e) {
			Log.e(tag, "Không tạo được Log file", e);
		}
	}

	/**
	 * Kiểm tra có thiết bị lưu trữ ngoài hay không.
	 *
	 * @return boolean TRUE: nếu có, FALSE: ngược lại.
	 */
	public static boolean isStorageMounted() {
		String state = Environment.getExternalStorageState();
		return Environment.MEDIA_MOUNTED.equals(state);
	}

	/**
	 * Khởi tạo File từ tên đường dẫn cụ thể.
	 *
	 * @param fileName
	 *            non-null String.
	 * @return File
	 * @throws IOException
	 */
	public static File createLogFile(String fileName) throws IOException {
		// A null or empty logFolder falls back to "LogFile" under external storage.
		String folder = (logFolder != null) && (!logFolder.isEmpty()) ? "/" + logFolder : "/LogFile";
		String folderPath = Environment.getExternalStorageDirectory().toString() + folder;
		String fullPath = folderPath + "/" + fileName;
		File file = new File(fullPath);
		// When storage is not mounted the File is returned uncreated; the write then fails and is
		// only reported in logcat.
		if (!file.exists() && isStorageMounted()) {
			File folderFile = new File(folderPath);
			if (!folderFile.exists()) {
				// mkdir creates only the last level, so a nested logFolder needs its parent
				// folders to exist.
				folderFile.mkdir();
			}
			if (!file.exists()) {
				file.createNewFile();
			}
		}
		return file;
	}

	/**
	 * Trả về tên cụ thể của file log.
	 *
	 * @return String
	 */
	public static String logFileName() {
		// Minute precision: runs started within the same minute append to the same file.
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy-HH-mm", Locale.getDefault());
		return sdf.format(new Date()) + "_log.txt";
	}

	/**
	 * Đặt lại tên thư mục đường dẫn áp dụng cho File Log.
	 *
	 * @param folder
	 *            đường dẫn chứa file Log trong thẻ nhớ ngoài.
	 */
	public static void setLogFolder(String folder) {
		logFolder = folder;
	}
	
	public static void logBlackBox(String msg) {
		// The tag is reset to DEBUG_TAG, not to its previous value, and as shared static state it
		// applies to every log made until then.
		tag = BLACK_BOX_TAG;
		logMessage(msg);
		tag = DEBUG_TAG;
	}
	
	public static void logBlackBoxError(String msg, Exception e) {
		tag = BLACK_BOX_TAG;
		logError(msg, e);
		tag = DEBUG_TAG;
	}
	
	public static void logBlackBoxBytes(byte[] buffer) {
		tag = BLACK_BOX_TAG;
		logBytes(buffer);
		tag = DEBUG_TAG;
	}
	
	public static <T> void logBlackBoxObject(final T object) {
		tag = BLACK_BOX_TAG;
		logObject(object);
		tag = DEBUG_TAG;
	}
}
