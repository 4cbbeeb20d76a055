/*
 * Converts between the JSON-mapped account fields and the OrderType entity in both directions. The
 * attribute group is plain integers in JSON and a RealmList of IntValueRecord wrappers in the
 * entity, so each direction rebuilds the list element by element.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class AccountDto{
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("accountType")
    public int accountType;
    @SerializedName("movementNeeded")
    public boolean movementNeeded;
    @SerializedName("attributeGroup")
    public List<Integer> attributeGroup;

    /**
     * Ignores the receiver and returns a fresh instance, so any throwaway AccountDto can call it;
     * attributeGroup is always a new ArrayList.
     */
    public AccountDto fromEntity(OrderType orderType) {
        AccountDto item = new AccountDto();
        item.id = orderType.getId();
        item.name = orderType.getName();
        item.accountType = orderType.getAccountType();
        item.movementNeeded = orderType.isMovementNeeded();
        item.attributeGroup = new ArrayList<>();
        for (IntValueRecord intValueRecord : orderType.getAttributeGroupValue()) {
            item.attributeGroup.add(intValueRecord.getValue());
        }
        return item;
    }

    public OrderType toEntity(AccountDto proto) {
        OrderType entity = new OrderType();
        entity.setId(proto.id);
        entity.setName(proto.name);
        entity.setAccountType(proto.accountType);
        entity.setMovementNeeded(proto.movementNeeded);
        RealmList<IntValueRecord> list = new RealmList<>();
        // Requires proto.attributeGroup to be non-null; Gson leaves it null when the JSON lacks
        // that key, and this loop then throws.
        for (Integer i : proto.attributeGroup) {
            IntValueRecord valueRecord = new IntValueRecord();
            valueRecord.setValue(i);
            list.add(valueRecord);
        }
        entity.setAttributeGroupValue(list);
        return entity;
    }
}
