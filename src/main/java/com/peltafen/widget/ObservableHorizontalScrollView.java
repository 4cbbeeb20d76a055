/*
 * A HorizontalScrollView that reports scroll changes to an ObservableScrollListener and detects
 * when scrolling stops. Every horizontal offset change cancels the pending ScrollEndRunnable and
 * posts a new one 200 ms later, so it runs only after 200 ms with no horizontal movement.
 * onTouchEvent keeps the touching and moved flags, and on release it may report the end of a
 * scroll directly.
 */
package com.peltafen.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class ObservableHorizontalScrollView extends HorizontalScrollView {
    ObservableScrollListener scrollListener;
    /**
     * Holds the last posted end-of-scroll task so the next horizontal change can cancel it.
     */
    Runnable scrollEndTask;
    boolean moved;
    boolean touching;

    public ObservableHorizontalScrollView(Context context) {
        this(context, null);
    }

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();

        // getAction is not masked, so pointer-indexed multi-touch actions match neither branch.
        if (action == MotionEvent.ACTION_MOVE) {
            touching = true;
            moved = true;
        }
        else if (action == MotionEvent.ACTION_UP) {
            // A move sets both flags, so this fires only if moved was cleared after the last move
            // while the finger stayed down.
            if (touching && !moved && scrollListener != null) {
                scrollListener.onScrollEnded(this);
            }
            touching = false;
        }

        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Only horizontal changes restart the timer; a purely vertical change is still forwarded
        // to the listener below.
        if (Math.abs(oldl - l) > 0) {
            // restart the delayed end-of-scroll task on every horizontal move
            if (scrollEndTask != null) {
                removeCallbacks(scrollEndTask);
            }

            scrollEndTask = new ScrollEndRunnable(this);
            postDelayed(scrollEndTask, 200);
        }

        if (scrollListener != null) {
            // Forwarded for every change, before the 200 ms end task has a chance to run.
            scrollListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public ObservableScrollListener getScrollListener() {
        return scrollListener;
    }

    public void setScrollListener(ObservableScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }
}
