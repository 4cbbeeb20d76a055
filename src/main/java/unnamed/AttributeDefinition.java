/*
 * Describes one attribute field, read from JSON by Gson or copied from a Realm ActionAttributeType
 * together with the name of the group it belongs to.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AttributeDefinition {
    @SerializedName("id") private int id;

    @SerializedName("key") public String key;

    @SerializedName("name") public String name;

    @SerializedName("note") public String note;

    @SerializedName("dataType") public int dataType;

    @SerializedName("validator") public List<Integer> validators;

    /**
     * Defaults to the empty string for instances Gson builds, since the JSON carries no group
     * name; fromRealm sets it from its argument.
     */
    public String groupName = "";

    public AttributeDefinition(){

    }

    public AttributeDefinition fromRealm(ActionAttributeType attributeType, String groupName){

        AttributeDefinition attributeDefinition = new AttributeDefinition();
        attributeDefinition.id = attributeType.getId();
        attributeDefinition.key = attributeType.getKey();
        attributeDefinition.name = attributeType.getName();
        attributeDefinition.note = attributeType.getNote();
        attributeDefinition.dataType = attributeType.getDataType();
        // The validator list must be non-null. When it is empty, validators stays null rather than
        // becoming an empty list, so readers must handle null.
        if(attributeType.getValidator().size() > 0){
            attributeDefinition.validators = new ArrayList<>();
            for (IntValueRecord validator: attributeType.getValidator()) {
               attributeDefinition.validators.add(validator.getValue());
            }
        }
        attributeDefinition.groupName = groupName;

        return attributeDefinition;
    }
}
