/*
 * Wraps movement logs as the single serialized list slot; TrackingData and TrackingRecord fill a
 * fresh instance, built with the empty constructor, through Serializer.deserializeInto.
 */
package unnamed;

import android.renderscript.Element;

import java.util.ArrayList;
import java.util.List;

public class MovementLogList {
    @FieldIndex(index = 0, lengthType = Element.DataType.SIGNED_32)
    private List<MovementLog> movementLogs;

    public  MovementLogList(){

    }

    public MovementLogList(List<MovementLog> movementLogs){
        this.movementLogs = new ArrayList<>();
        this.movementLogs.addAll(movementLogs);
    }

    public List<MovementLog> getMovementLogs() {
        return movementLogs;
    }
}
