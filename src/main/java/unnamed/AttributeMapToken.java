/*
 * Captures HashMap<String, Object> as a runtime type for reading attribute JSON.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class AttributeMapToken extends TypeToken<HashMap<String, Object>> {

    AttributeMapToken(ActionLog actionLog){
        super();
    }

}
