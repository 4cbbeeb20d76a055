/*
 * A ListView whose footer holds a hidden progress bar, which it uses to show paging. All three
 * constructors call initFooter, which builds the footer and installs a LoadMoreScrollListener
 * bound to this list. That listener, the LoadMoreChecker and the page size work together through
 * the package-private fields loading, progressBar, loadMoreChecker and pageSize. Callers call
 * onLoadComplete after each page to clear the loading flag and hide the spinner.
 */
package com.peltafen.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.peltafen.bapmlibs.DrawableRes;

public class LoadMoreListView extends ListView {
    @SuppressWarnings("unused")
    private static final String TAG = "EndlessListView";

    private static final int DEFAULT_PAGE_SIZE = 20;

    /**
     * Starts at 20 and can be changed with setPageSize; nothing here checks the range.
     */
    int pageSize = DEFAULT_PAGE_SIZE;

    /**
     * Package-private so the scroll listener in this package can read and set it.
     */
    boolean loading;
    ProgressBar progressBar;
    LoadMoreChecker loadMoreChecker;

    public LoadMoreListView(Context context) {
        super(context);
        initFooter();
    }

    public LoadMoreListView(Context context, AttributeSet set) {
        super(context, set);
        initFooter();
    }

    public LoadMoreListView(Context context, AttributeSet set, int defStyle) {
        super(context, set, defStyle);
        initFooter();
    }

    public void setOnLoadMoreListener(LoadMoreChecker listener) {
        loadMoreChecker = listener;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void onLoadComplete() {
        loading = false;
        // Hides the spinner but leaves the footer attached, so the list keeps its footer slot.
        progressBar.setVisibility(GONE);
    }

    @SuppressLint("NewApi")
    private void initFooter() {
        loading = false;

        progressBar = new ProgressBar(getContext(), null,
                android.R.attr.progressBarStyle);

        Resources res = getContext().getResources();
        // From Lollipop the drawable is resolved against the current theme; older versions use the
        // one-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            progressBar.setIndeterminateDrawable(
                    res.getDrawable(DrawableRes.progress_waiting, getContext().getTheme()));
        } else {
            progressBar.setIndeterminateDrawable(res.getDrawable(DrawableRes.progress_waiting));
        }

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        progressBar.setLayoutParams(lp);
        // These values are raw pixels, not dp.
        progressBar.setPadding(6, 6, 6, 6);
        progressBar.setVisibility(GONE);

        LinearLayout footerLayout = new LinearLayout(getContext());
        AbsListView.LayoutParams param = new AbsListView.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        footerLayout.setGravity(Gravity.CENTER);
        footerLayout.setLayoutParams(param);

        footerLayout.addView(progressBar);
        // Added during construction, before any adapter can be set.
        addFooterView(footerLayout);

        // Calls super directly, so any setOnScrollListener override is bypassed.
        super.setOnScrollListener(new LoadMoreScrollListener(this));
    }
}
