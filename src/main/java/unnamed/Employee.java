/*
 * Moves employee data between three forms: the server JSON, which deserialize reads through
 * parseJson; the Realm Staff entity, through fromRealm and toRealm; and this object. Attribute
 * groups are a list of integers here but IntValueRecord wrappers in Realm, and attributeData is a
 * Gson JsonObject here but a JSON string in Realm. Each conversion builds and returns a new
 * Employee or Staff rather than changing the receiver.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Employee implements JsonDeserializer {
    @SerializedName("id") public String id = "";

    @SerializedName("name") public String name = "";

    @SerializedName("employeeCode") public String employeeCode = "";

    @SerializedName("phone") public String phone = "";

    @SerializedName("attributeGroup")public List<Integer> attributeGroups;

    @SerializedName("attributeData") public JsonObject attributeData;

    /**
     * Has no JSON key, so an employee built by parseJson stays offline until this is set;
     * fromRealm and toRealm carry it across.
     */
    public boolean online = false;

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return this.parseJson(json, typeOfT, context);
    }

    public Employee fromRealm(Staff staff){
        Employee employee = new Employee();
        employee.id = staff.getId();
        employee.name = staff.getName();
        employee.employeeCode = staff.getEmployeeCode();
        employee.phone = staff.getPhone();
        employee.online = staff.isOnline();

        employee.attributeGroups = new ArrayList<>();
        for (IntValueRecord record : staff.getAttributeGroup()) {
            employee.attributeGroups.add(record.getValue());
        }
        String attributeValues = staff.getAttributeData();
        try {
            // The string is first parsed by org.json and its text is then reparsed by Gson. Any
            // failure, including text that is not a JSON object, is logged and leaves
            // attributeData null.
            JSONObject jsonObject = new JSONObject(attributeValues);
            JsonParser parser = new JsonParser();
            employee.attributeData = (JsonObject) parser.parse(jsonObject.toString());
        }
        catch(Throwable e){
            Logger.logMessage(String.valueOf(e));
        }
        return employee;
    }

    public Staff toRealm(Employee employee){
        Staff staff = new Staff();
        staff.setId(employee.id);
        staff.setName(employee.name);
        staff.setEmployeeCode(employee.employeeCode);
        staff.setPhone(employee.phone);
        staff.setOnline(employee.online);
        RealmList attrGroup = new RealmList();
        for (Integer attrId : employee.attributeGroups) {
            IntValueRecord record = new IntValueRecord();
            record.setValue(attrId);
            attrGroup.add(record);
        }
        staff.setAttributeGroup(attrGroup);
        // Stores the attribute object as its JSON text, the form that fromRealm parses back.
        staff.setAttributeData(employee.attributeData.toString());
        return staff;
    }

    public Employee parseJson(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject jsonObject = json.getAsJsonObject();

        Employee employee = new Employee();
        // These four keys are required: a missing key makes get return null and the chained getAs
        // call throw.
        employee.id = jsonObject.get("id").getAsString();
        employee.name = jsonObject.get("name").getAsString();
        employee.employeeCode = jsonObject.get("employeeCode").getAsString();
        employee.phone = jsonObject.get("phone").getAsString();

        JsonArray jsonArray = jsonObject.getAsJsonArray("attributeGroup");

        employee.attributeGroups = new ArrayList<>();
        for (JsonElement value : jsonArray) {
            employee.attributeGroups.add(value.getAsInt());
        }

        // Returns null when attributeData is absent, whereas a missing attributeGroup array makes
        // the loop above throw.
        employee.attributeData = jsonObject.getAsJsonObject("attributeData");

        return employee;
    }
}
