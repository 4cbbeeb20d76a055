/*
 * Runs clustering passes one at a time. submit stores the latest item set as the single pending
 * task. MSG_CLUSTER starts that task on a new thread only when none is running and the map has a
 * projection. The worker's MSG_DONE clears the running flag and re-sends MSG_CLUSTER if a newer
 * set arrived in the meantime.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.google.android.gms.maps.Projection;

import java.util.Set;

@SuppressLint("HandlerLeak")
class ClusterHandler extends Handler {
    private static final int MSG_CLUSTER = 0;
    static final int MSG_DONE = 1;
    final ClusterMarkerRenderer clusterManager;
    private boolean running = false;
    private ClusterTask pendingTask = null;

    ClusterHandler(ClusterMarkerRenderer clusterManager) {
        this.clusterManager = clusterManager;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == MSG_DONE) {
            running = false;
            if (pendingTask != null) {
                sendEmptyMessage(MSG_CLUSTER);
                return;
            }
            return;
        }
        // Drops queued duplicates, so several submits in a row start at most one run.
        removeMessages(MSG_CLUSTER);

        if (!running && pendingTask != null) {
            Projection projection = clusterManager.mapProvider.getMap().getProjection();
            if (projection != null) {
                ClusterTask task;
                synchronized (this) {
                    task = pendingTask;
                    pendingTask = null;
                    running = true;
                }
                task.setCallback(new ClusterDoneNotifier(this));
                task.setProjection(projection);
                task.setZoom(clusterManager.mapProvider.getMap().getCameraPosition().zoom);
                new Thread(task).start();
            }
        }
    }

    public void submit(Set items) {
        synchronized (this) {
            // Replaces any task not yet started, so intermediate item sets are skipped and only
            // the newest is clustered.
            pendingTask = new ClusterTask(clusterManager, items);
        }
        sendEmptyMessage(MSG_CLUSTER);
    }
}
