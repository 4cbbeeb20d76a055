package unnamed;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

/**
 * Realm model for one work session on an order: its steps and positions, uploaded once finished.
 * Its id is the trackingID of its steps.
 */
public class TrackingLog extends RealmObject {

    @PrimaryKey
    private String id;
    private String orderID;
    private boolean finished;
    private long createdDate;
    private boolean uploadedToServer;
    private RealmList<ActionLog2> actionLogRealm;
    private RealmList<MovementLog2> movementLogRealm;

    /**
     * Fills a new session with a random id and empty lists.
     */
    public void init(String orderID, boolean finished, long createdDate, boolean uploadedToServer) {
        this.id = UUID.randomUUID().toString();
        this.orderID = orderID;
        this.finished = finished;
        this.createdDate = createdDate;
        this.uploadedToServer = uploadedToServer;
        this.actionLogRealm = new RealmList<ActionLog2>();
        this.movementLogRealm = new RealmList<MovementLog2>();
    }

    public String getId() {
        return id;
    }

    public String getOrderID() {
        return orderID;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public boolean isUploadedToServer() {
        return uploadedToServer;
    }

    public void setUploadedToServer(boolean uploadedToServer) {
        this.uploadedToServer = uploadedToServer;
    }

    public RealmList<ActionLog2> getActionLogRealm() {
        return actionLogRealm;
    }

    public RealmList<MovementLog2> getMovementLogRealm() {
        return movementLogRealm;
    }
}
