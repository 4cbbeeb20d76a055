package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Gson adapter between RealmList and a JSON array; raw types, so the list's element type is not
 * checked.
 */
public class RealmListAdapter implements
		JsonDeserializer, JsonSerializer {

	@Override
	public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
		// Each element is deserialized against the element type taken from typeOfT. A non-array
		// element makes getAsJsonArray throw. Element order is kept.
		return deserializeList(json, typeOfT, context);
	}

	@Override
	public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
		// src must be a RealmList, otherwise the cast throws.
		return serializeList((RealmList) src, typeOfSrc, context);
	}

	//Hàm thực hiện convert từ RealmList sang JSON
	public JsonElement serializeList(RealmList<RealmObject> src, Type typeOfSrc, JsonSerializationContext context) {
		//Tạo JsonArray object để chứa dữ liệu của list
		JsonArray jsonArray = new JsonArray();

		//Duyệt từng phẩn tử của list
		for (RealmObject realmObject : src) {
			//Convert phần tử hiện tại sang Json
			JsonElement element = context.serialize(realmObject);

			//Add vào JsonArray dữ liệu Json chứa phần tử hiện tại của list
			jsonArray.add(element);
		}

		//Trả về đối tượng JsonArray chứa dữ liệu Json của list
		return jsonArray;
	}

	//Hàm thực hiện convert từ Json sang đối tượng RealmList
	public RealmList<RealmObject> deserializeList(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
		//Tạo đối tượng RealmList để chứa dữ liệu
		RealmList<RealmObject> realmList = new RealmList<RealmObject>();

		//Chuyển Json của list sang JsonArray object
		JsonArray jsonArr = json.getAsJsonArray();

		//Duyệt từng phẩn tử của JsonArray object
		for (JsonElement jsonElement : jsonArr) {
			//Convert từ Json hiện tại sang đối tượng RealmObject
			RealmObject realmObject = (RealmObject) context.deserialize(jsonElement, ((ParameterizedType) typeOfT).getActualTypeArguments()[0]);

			//Add đối tượng vào list
			realmList.add(realmObject);
		}

		//Trả về list kết quả
		return realmList;
	}
}
