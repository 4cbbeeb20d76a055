/*
 * Runnable that tells its ClusterHandler a clustering run has finished, by posting MSG_DONE.
 */
package unnamed;

class ClusterDoneNotifier implements Runnable {
    final ClusterHandler handler;

    ClusterDoneNotifier(ClusterHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.sendEmptyMessage(ClusterHandler.MSG_DONE);
    }
}
