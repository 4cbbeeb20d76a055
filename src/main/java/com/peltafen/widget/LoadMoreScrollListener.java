package com.peltafen.widget;

import android.widget.AbsListView;

/**
 * Asks for the next page when the list is scrolled to its end and holds a full page.
 */
class LoadMoreScrollListener implements AbsListView.OnScrollListener {
    final LoadMoreListView listView;

    LoadMoreScrollListener(LoadMoreListView listView) {
        this.listView = listView;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The footer counts as a row; a list shorter than a page has nothing more to load.
        int rows = totalItemCount - listView.getFooterViewsCount();
        if (listView.loadMoreChecker != null && !listView.loading && rows >= listView.pageSize
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            listView.loading = true;
            listView.progressBar.setVisibility(LoadMoreListView.VISIBLE);
            listView.loadMoreChecker.onLoadMore();
        }
    }
}
