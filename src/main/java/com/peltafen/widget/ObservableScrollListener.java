package com.peltafen.widget;

/**
 * Told of the scrolling of an ObservableHorizontalScrollView and of its end.
 */
public interface ObservableScrollListener {
    void onScrollChanged(ObservableHorizontalScrollView view, int l, int t, int oldl, int oldt);

    void onScrollEnded(ObservableHorizontalScrollView view);
}
