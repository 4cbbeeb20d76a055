/*
 * Toolbar navigation click handler for NavigationActivity that dismisses the activity's current
 * backListener when one is set and does nothing otherwise.
 */
package com.peltafen.bapmlibs.general;

import android.view.View;

/**
 * back
 */
class NavigationIconClickListener implements View.OnClickListener {
    final NavigationActivity activity;

    NavigationIconClickListener(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.backListener != null) {
            activity.backListener.dismiss();
        }
    }
}
