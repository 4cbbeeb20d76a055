package com.peltafen.widget;

/**
 * Asked by LoadMoreListView for the next page once its last row shows.
 */
public interface LoadMoreChecker {
    void onLoadMore();
}
