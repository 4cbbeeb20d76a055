/*
 * Applies marker work on the main thread in small batches while a clustering thread waits. The
 * enqueue methods fill five queues under one lock. Each MSG_PROCESS handles up to ten steps, then
 * either reschedules itself or, once the queues are empty, signals queueEmpty. drain keeps nudging
 * the handler and waits for that signal.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import com.peltafen.base.map.MapCameraHelper;
import com.google.android.gms.maps.model.LatLng;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

@SuppressLint("HandlerLeak")
class MarkerQueueHandler extends Handler implements MessageQueue.IdleHandler {
    private static final int MSG_PROCESS = 0;
    private boolean idleRegistered;
    final ClusterMarkerRenderer clusterManager;
    private final Lock lock = new ReentrantLock();
    private final Condition queueEmpty = lock.newCondition();
    private Queue pendingTasks = new LinkedList();
    private Queue priorityTasks = new LinkedList();
    private Queue pendingRemovals = new LinkedList();
    private Queue priorityRemovals = new LinkedList();
    private Queue animations = new LinkedList();

    MarkerQueueHandler(ClusterMarkerRenderer clusterManager) {
        // Bound to the main looper whatever thread creates it, because Google Maps markers may
        // only be changed on that thread.
        super(Looper.getMainLooper());
        this.clusterManager = clusterManager;
    }

    public void enqueueTask(boolean priority, MarkerTask task) {
        lock.lock();
        // The message is sent while the lock is held, so handleMessage blocks on the lock until
        // the task is queued.
        sendEmptyMessage(MSG_PROCESS);
        if (priority) {
            priorityTasks.add(task);
        } else {
            pendingTasks.add(task);
        }
        lock.unlock();
    }

    public void enqueueRemoval(boolean priority, MapCameraHelper marker) {
        lock.lock();
        sendEmptyMessage(MSG_PROCESS);
        if (priority) {
            priorityRemovals.add(marker);
        } else {
            pendingRemovals.add(marker);
        }
        lock.unlock();
    }

    public void enqueueFixed(MarkerHolder markerHolder, LatLng from, LatLng to) {
        lock.lock();
        // Sends no message of its own; the animation, with start and end both at to, runs with the
        // next batch.
        animations.add(new MarkerAnimation(clusterManager, markerHolder, to, to));
        lock.unlock();
    }

    public void enqueueAnimation(MarkerHolder markerHolder, LatLng from, LatLng to) {
        lock.lock();
        MarkerAnimation animation = new MarkerAnimation(clusterManager, markerHolder, from, to);
        animation.removeOnAnimationComplete(clusterManager.clusterController.getMarkerManager());
        animations.add(animation);
        lock.unlock();
    }

    @Override
    public void handleMessage(Message message) {
        // Registers as an idle handler on the first message of a busy spell, so queueIdle keeps
        // sending MSG_PROCESS while work remains.
        if (!idleRegistered) {
            Looper.myQueue().addIdleHandler(this);
            idleRegistered = true;
        }
        removeMessages(MSG_PROCESS);
        lock.lock();
        try {
            // At most ten steps per message keep each main-thread turn short. For example, 25
            // queued items take three messages spaced ten milliseconds apart.
            for (int i = 0; i < 10; i++) {
                processNext();
            }
            if (hasPending()) {
                sendEmptyMessageDelayed(MSG_PROCESS, 10);
            } else {
                idleRegistered = false;
                Looper.myQueue().removeIdleHandler(this);
                // Wakes drain; this is the only place queueEmpty is signalled.
                queueEmpty.signalAll();
            }
        } finally {
            lock.unlock();
        }
    }

    // Priority removals first, then animations, then additions, and other removals last.
    private void processNext() {
        if (!priorityRemovals.isEmpty()) {
            removeMarker((MapCameraHelper) priorityRemovals.poll());
        } else if (!animations.isEmpty()) {
            ((MarkerAnimation) animations.poll()).perform();
        } else if (!priorityTasks.isEmpty()) {
            ((MarkerTask) priorityTasks.poll()).execute(this);
        } else if (!pendingTasks.isEmpty()) {
            ((MarkerTask) pendingTasks.poll()).execute(this);
        } else if (!pendingRemovals.isEmpty()) {
            removeMarker((MapCameraHelper) pendingRemovals.poll());
        }
    }

    /**
     * Clears the marker from every renderer lookup, some keyed by the wrapper and some by its bare
     * Marker, then takes it off the map.
     */
    private void removeMarker(MapCameraHelper marker) {
        MarkerCluster cluster = clusterManager.markerToCluster.get(marker.marker);
        clusterManager.clusterToMarker.remove(cluster);
        clusterManager.itemMarkerCache.remove(marker);
        clusterManager.itemMarkers.remove(marker.marker);
        clusterManager.markerToCluster.remove(marker.marker);
        clusterManager.clusterController.getMarkerManager().remove(marker);
    }

    public boolean hasPending() {
        // The lock is reentrant, so this also works from handleMessage and drain while they hold
        // it.
        try {
            lock.lock();
            if (pendingTasks.isEmpty() && priorityTasks.isEmpty() && priorityRemovals.isEmpty() && pendingRemovals.isEmpty() && animations.isEmpty()) {
                return false;
            }
            return true;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Must not run on the main thread, since it blocks until that thread has emptied every queue.
     */
    public void drain() {
        while (hasPending()) {
            sendEmptyMessage(MSG_PROCESS);
            lock.lock();
            try {
                // Checked again under the lock, so a batch that emptied the queues just before
                // cannot leave this waiting forever.
                if (hasPending()) {
                    queueEmpty.await();
                }
            } catch (InterruptedException e) {
                // An interrupt aborts the clustering pass with an unchecked exception.
                throw new RuntimeException(e);
            } finally {
                lock.unlock();
            }
        }
    }

    @Override
    public boolean queueIdle() {
        // Returning true keeps this registered; handleMessage removes it once the queues are
        // empty.
        sendEmptyMessage(MSG_PROCESS);
        return true;
    }
}
