/*
 * Inflates a tab layout into this RelativeLayout and exposes its list, pull-to-refresh wrapper,
 * alert text, progress indicator and lock overlay as public fields. The visibility methods switch
 * between states: showProgress shows only the spinner, showAlert swaps the spinner for a message,
 * and setListAdapter or refreshAdapter hide every overlay once data is present. The fields are
 * filled only by initViews, so the layout must contain all five ids with the expected types.
 */
package com.peltafen.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.peltafen.base.ConsumeTouchListener;
import com.peltafen.base.KeyboardHideTouchListener;
import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.StringResourceIds;
import com.peltafen.bapmlibs.ViewIds;

/**
 * Extended TabView with additional views : progress bar and alert text
 */
public class ExtendedTabView extends RelativeLayout {
    public LoadMoreListView listView;
    public SwipeRefreshLayout swipeRefresh;
    public ExtendedTextView alertView;
    public View progressView;
    public View lockView;

    public ExtendedTabView(Context context) {
        super(context);
        initViews(context);
    }

    public ExtendedTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews(Context context) {
        // Attaching to this view makes the inflated views its children, so findViewById below can
        // reach them.
        inflate(context, LayoutRes.tab_content_view, this);

        listView = (LoadMoreListView)findViewById(ViewIds.tab_listview);
        listView.setOnTouchListener(new KeyboardHideTouchListener(context));

        alertView = (ExtendedTextView)findViewById(ViewIds.tab_alert);
        progressView = findViewById(ViewIds.tab_progressbar);
        lockView = findViewById(ViewIds.tab_lock);
        // The lock overlay gets its own touch listener, which is separate from the list's
        // listener.
        lockView.setOnTouchListener(new ConsumeTouchListener());

        swipeRefresh = (SwipeRefreshLayout)findViewById(ViewIds.swipe_refresh_layout);
    }

    public <T> void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        swipeRefresh.setOnRefreshListener(listener);
    }

    public void setLocked(boolean locked) {
        // GONE rather than INVISIBLE, so a hidden lock takes no layout space.
        if (locked)
            lockView.setVisibility(View.VISIBLE);
        else
            lockView.setVisibility(View.GONE);
    }

    public void showProgress() {
        progressView.setVisibility(View.VISIBLE);
    }

    public <T> void showAlert(T status) {
        progressView.setVisibility(View.GONE);
        alertView.setVisibility(View.VISIBLE);

        // A null status leaves the previous alert text showing and only changes visibility.
        if (status != null)
            alertView.setValue(status);
    }

    public void setListAdapter(BaseAdapter adapter) {
        // An empty adapter is never attached to the list, so the list keeps whatever adapter it
        // had before.
        int count = adapter.getCount();

        if (count > 0) {
            progressView.setVisibility(View.GONE);
            alertView.setVisibility(View.GONE);
            lockView.setVisibility(View.GONE);

            listView.setAdapter(adapter);
        }
        else {
            // Passes an Integer resource id, which ExtendedTextView.setValue resolves with
            // setText(int).
            showAlert(StringResourceIds.no_search_result);
        }
    }

    public void refreshAdapter(BaseAdapter adapter) {
        progressView.setVisibility(View.GONE);
        alertView.setVisibility(View.GONE);
        lockView.setVisibility(View.GONE);
        // Notifies the adapter only, without checking its count, so an emptied adapter shows no
        // alert here.
        adapter.notifyDataSetChanged();
    }
}
