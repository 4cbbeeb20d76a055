/*
 * Wraps the action logs as the single serialized slot, whose SIGNED_32 length type matches the
 * four-byte count that TrackingRecord.fromRealm writes before the records.
 */
package unnamed;

import android.renderscript.Element;

import java.util.ArrayList;
import java.util.List;

public class ActionLogList {

    @FieldIndex(index = 0, lengthType = Element.DataType.SIGNED_32)
    private List<ActionLog> actionLogs;

    public  ActionLogList(){

    }

    public ActionLogList(List<ActionLog> actionLogs){
        this.actionLogs = new ArrayList<>();
        this.actionLogs.addAll(actionLogs);
    }

    public List<ActionLog> getActionLogs() {
        return actionLogs;
    }
}
