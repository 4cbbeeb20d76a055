package com.peltafen.widget;

/**
 * Runs 200 ms after the last horizontal move: the scroll has ended unless a finger still holds it.
 */
class ScrollEndRunnable implements Runnable {
    final ObservableHorizontalScrollView view;

    ScrollEndRunnable(ObservableHorizontalScrollView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.scrollEndTask = null;
        if (!view.touching) {
            view.moved = false;
            if (view.scrollListener != null) {
                view.scrollListener.onScrollEnded(view);
            }
        }
    }
}
