/*
 * Copies an object's own declared fields to and from a flat JSON object by reflection. Only
 * primitive fields, fields a String can be assigned to and SparseIntArray fields are handled, so
 * nested objects are not followed. A SparseIntArray becomes an array of keyAt/valueAt objects.
 * With filter set, only fields carrying FieldMeta are used, and a non-empty alias replaces the
 * field name as the JSON key in both directions. Caught errors are logged through Logger.
 */
package unnamed;

import android.util.SparseIntArray;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Phản chiếu các phiên bản gần đúng ra Json (không hỗ trợ đệ quy).
 */
public class JsonReflector {
  /**
   * Uses every declared field, ignoring FieldMeta and aliases.
   */
  public static <T> String toJson(T inst) {
    return toJsonFiltered(inst, false);
  }

  public static <T> String toJsonFiltered(T inst, boolean filter) {
    String result = null;

    if (inst != null) {
      // getDeclaredFields leaves out inherited fields but includes static ones, so static values
      // are written too.
      Field fields[] = inst.getClass().getDeclaredFields();
      JSONObject jsonResult = new JSONObject();
      FieldMeta customMeta = null;

      for (Field field : fields) {
        // customMeta is only set in filtered mode, which is why aliases never apply when filter is
        // false.
        if (filter) {
          customMeta = field.getAnnotation(FieldMeta.class);
          if (customMeta == null) continue;
        }

        Class<?> fieldType = field.getType();
        String fieldName;

        // Interface-typed fields such as CharSequence are dropped here even though a String could
        // be assigned to them.
        if (fieldType.isInterface() || fieldType.isLocalClass()) continue;

        field.setAccessible(true);

        try {
          Object value = field.get(inst);
          // A null value leaves the key out entirely instead of writing a JSON null.
          if (value == null) continue;
          fieldName = field.getName();

          //Alias name - trường hợp có chỉ định Meta đặc thù
          if (customMeta != null && !customMeta.alias().isEmpty()) {
            fieldName = customMeta.alias();
          }

          // A field typed Object also passes this test, so whatever it holds is put as is.
          if (fieldType.isPrimitive() || fieldType.isAssignableFrom(String.class)) {
            jsonResult.put(fieldName, value);
          }

          else if (fieldType.isAssignableFrom(SparseIntArray.class)) {
            // Object fields never get here because the check above already matches them; each
            // entry becomes an object with keyAt and valueAt.
            JSONArray array = new JSONArray();
            SparseIntArray sparseArray = (SparseIntArray) value;
            JSONObject innerObj;

            for (int i = 0; i < sparseArray.size(); i++) {
              innerObj = new JSONObject();
              innerObj.put("keyAt", sparseArray.keyAt(i));
              innerObj.put("valueAt", sparseArray.valueAt(i));
              array.put(innerObj);
            }

            jsonResult.put(fieldName, array);
          }
        } catch (IllegalAccessException e) {
          // A failing field is logged and skipped; the remaining fields are still written.
          Logger.logError("", e);
        } catch (JSONException e) {
          Logger.logError("", e);
        }
      }

      result = jsonResult.toString();
    }

    // Null only when inst is null; an object with no usable fields gives an empty JSON object.
    return result;
  }

  /**
   * Decode closely to json. NOT SUPPORT Recursive feature.
   * Class secondary must Non args Constructor to create
   */
  public static <T> T fromJsonFiltered(Class<T> tClass, String json, boolean filter) {
    Field fields[];
    T result = null;
    JSONObject jsonObj;
    JSONArray jsonArr;
    Class<?> type;
    String fieldName;
    FieldMeta customMeta = null;

    if (tClass == null || json == null) {
      return null;
    }

    try {
      fields = tClass.getDeclaredFields();
      // newInstance needs an accessible no-argument constructor; otherwise the caught exception
      // makes the method return null.
      result = tClass.newInstance();
      jsonObj = new JSONObject(json);

      for (Field field : fields) {
        if (filter) {
          customMeta = field.getAnnotation(FieldMeta.class);
          if (customMeta == null) continue;
        }

        type = field.getType();
        field.setAccessible(true);

        // Final fields are written by toJsonFiltered but never set here, so they keep their
        // constructor values.
        if (type.isInterface() || type.isLocalClass() || Modifier.isFinal(field.getModifiers())) {
          continue;
        }

        try {
          fieldName = field.getName();

          //Alias name - trường hợp có chỉ định Meta đặc thù
          if (customMeta != null && !customMeta.alias().isEmpty()) {
            fieldName = customMeta.alias();
          }

          if (type.isPrimitive() || type.isAssignableFrom(String.class)) {
            // The JSON value is assigned as parsed, so its boxed type must fit the field, e.g. an
            // Integer into a long widens but a Double cannot go into an int. A float, short, byte
            // or String field takes the value converted to its type.
            field.set(result, valueFor(type, jsonObj, fieldName));
          }

          else if (type.isAssignableFrom(SparseIntArray.class)) {
            // A malformed entry throws before field.set, so the field keeps its previous value.
            jsonArr = jsonObj.getJSONArray(fieldName);
            SparseIntArray array = new SparseIntArray();
            JSONObject item;

            for (int i = 0; i < jsonArr.length(); i++) {
              item = jsonArr.getJSONObject(i);
              array.put(item.getInt("keyAt"), item.getInt("valueAt"));
            }

            field.set(result, array);
          }
        }  catch (JSONException e) {
          // A missing or unconvertible key only skips this field; the other fields are still set.
          Logger.logError("", e);
        }
      }
    } catch (IllegalAccessException e) {
      Logger.logError("", e);
      // Access or instantiation failures and unparseable JSON discard the whole result.
      result = null;
    } catch (InstantiationException e) {
      Logger.logError("", e);
      result = null;
    } catch (JSONException e) {
      Logger.logError("", e);
      result = null;
    }

    return result;
  }

  /**
   * Decode closely to json into an existing instance. NOT SUPPORT Recursive feature.
   */
  public static <T> T fromJsonInto(T instance, String json, boolean filter) {
    Field fields[];
    JSONObject jsonObj;
    JSONArray jsonArr;
    Class<?> type;
    String fieldName;
    FieldMeta customMeta = null;

    if (instance == null || json == null) {
      return null;
    }

    try {
      // Fields come from the runtime class, so a subclass instance is filled using only the
      // subclass's own declared fields.
      fields = instance.getClass().getDeclaredFields();
      jsonObj = new JSONObject(json);

      for (Field field : fields) {
        if (filter) {
          customMeta = field.getAnnotation(FieldMeta.class);
          if (customMeta == null) continue;
        }

        type = field.getType();
        field.setAccessible(true);

        if (type.isInterface() || type.isLocalClass() || Modifier.isFinal(field.getModifiers())) {
          continue;
        }

        try {
          fieldName = field.getName();

          //Alias name - trường hợp có chỉ định Meta đặc thù
          if (customMeta != null && !customMeta.alias().isEmpty()) {
            fieldName = customMeta.alias();
          }

          if (type.isPrimitive() || type.isAssignableFrom(String.class)) {
            field.set(instance, valueFor(type, jsonObj, fieldName));
          }

          else if (type.isAssignableFrom(SparseIntArray.class)) {
            jsonArr = jsonObj.getJSONArray(fieldName);
            SparseIntArray array = new SparseIntArray();
            JSONObject item;

            for (int i = 0; i < jsonArr.length(); i++) {
              item = jsonArr.getJSONObject(i);
              array.put(item.getInt("keyAt"), item.getInt("valueAt"));
            }

            field.set(instance, array);
          }
        }  catch (JSONException e) {
          Logger.logError("", e);
        }
      }
    } catch (IllegalAccessException e) {
      Logger.logError("", e);
      // Only the return value becomes null; fields already assigned before the failure stay
      // changed on the caller's object.
      instance = null;
    } catch (JSONException e) {
      Logger.logError("", e);
      instance = null;
    }

    return instance;
  }

  /**
   * Parsed JSON numbers are Integer, Long or Double, so float, short and byte fields are converted
   * here; short and byte just truncate, e.g. 300 into a byte gives 44.
   */
  private static Object valueFor(Class<?> type, JSONObject jsonObj, String fieldName) throws JSONException {
    if (type == float.class) {
      return (float) jsonObj.getDouble(fieldName);
    } else if (type == short.class) {
      return (short) jsonObj.getInt(fieldName);
    } else if (type == byte.class) {
      return (byte) jsonObj.getInt(fieldName);
    } else if (type == String.class) {
      return jsonObj.getString(fieldName);
    }
    return jsonObj.get(fieldName);
  }

  /**
   * Decode closely to json. NOT SUPPORT Recursive feature.
   * Class secondary must Non args Constructor to create
   */
  public static <T> T fromJson(Class<T> tClass, String json) {
    // Unfiltered, so every declared non-final field with a matching key is set.
    return fromJsonFiltered(tClass, json, false);
  }
}
