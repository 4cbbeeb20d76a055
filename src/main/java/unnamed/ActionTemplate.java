/*
 * Maps an action template between its JSON shape, which Gson reads through the SerializedName
 * keys, and the Realm ActionType2 entity. In Realm the three integer lists are lists of
 * IntValueRecord wrappers, so fromRealm unwraps each record's value and toRealm wraps each Integer
 * in a new record, keeping list order. Both methods build new objects and do not use the instance
 * they are called on.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class ActionTemplate {
    @SerializedName("id") public int id = 0;

    @SerializedName("name") public String name;

    @SerializedName("accountType") public int accountType;

    @SerializedName("note") public String note;

    @SerializedName("actionType") public int actionType;

    @SerializedName("requirements") public List<Integer> requirements;

    @SerializedName("optionals") public List<Integer> optionals;

    /**
     * The JSON key is productsTypes while the field is productTypes, and the Realm side uses
     * getProductsType and setProductsType.
     */
    @SerializedName("productsTypes") public List<Integer> productTypes;

    public ActionTemplate(){

    }

    /**
     * Returns null for a null entity; otherwise all three lists in the result are non-null and are
     * left empty when the Realm list is null or empty.
     */
    public ActionTemplate fromRealm(ActionType2 actionType){
        if(actionType == null) return null;
        ActionTemplate actionTemplate = new ActionTemplate();
        actionTemplate.id = actionType.getId();
        actionTemplate.name = actionType.getName();
        actionTemplate.accountType = actionType.getAccountType();
        actionTemplate.note = actionType.getNote();
        actionTemplate.actionType = actionType.getActionType();
        actionTemplate.requirements = new ArrayList<>();
        actionTemplate.optionals = new ArrayList<>();
        actionTemplate.productTypes = new ArrayList<>();
        if(actionType.getRequirements() != null && actionType.getRequirements().size() > 0){
            for (IntValueRecord rq: actionType.getRequirements()) {
                actionTemplate.requirements.add(rq.getValue());
            }
        }
        if(actionType.getOptionals() != null && actionType.getOptionals().size() > 0){
            for (IntValueRecord rq: actionType.getOptionals()) {
                actionTemplate.optionals.add(rq.getValue());
            }
        }
        if(actionType.getProductsType() != null && actionType.getProductsType().size() > 0){
            for (IntValueRecord rq: actionType.getProductsType()) {
                actionTemplate.productTypes.add(rq.getValue());
            }
        }

        return actionTemplate;
    }

    /**
     * All three lists of the template must be non-null, because size() is called on each of them;
     * output from fromRealm meets this.
     */
    public ActionType2 toRealm(ActionTemplate actionTemplate){
        ActionType2 actionType2 = new ActionType2();
        actionType2.setId(actionTemplate.id);
        actionType2.setName(actionTemplate.name);
        actionType2.setAccountType(actionTemplate.accountType);
        actionType2.setNote(actionTemplate.note);
        actionType2.setActionType(actionTemplate.actionType);
        // An empty list skips its setter, so the new ActionType2 keeps whatever that Realm list
        // defaults to instead of receiving an empty list.
        if(actionTemplate.requirements.size() > 0){
            RealmList<IntValueRecord> requirementsResults = new RealmList<>();
            for (Integer r: actionTemplate.requirements) {
                IntValueRecord requirement = new IntValueRecord();
                requirement.setValue(r);
                requirementsResults.add(requirement);
            }
            actionType2.setRequirements(requirementsResults);
        }
        if(actionTemplate.optionals.size() > 0){
            RealmList<IntValueRecord> optionalResults = new RealmList<>();
            for (Integer r: actionTemplate.optionals) {
                IntValueRecord optional = new IntValueRecord();
                optional.setValue(r);
                optionalResults.add(optional);
            }
            actionType2.setOptionals(optionalResults);
        }
        if(actionTemplate.productTypes.size() > 0){
            RealmList<IntValueRecord> productTypeResults = new RealmList<>();
            for (Integer r: actionTemplate.productTypes) {
                IntValueRecord productType = new IntValueRecord();
                productType.setValue(r);
                productTypeResults.add(productType);
            }
            actionType2.setProductsType(productTypeResults);
        }

        return actionType2;
    }
}
