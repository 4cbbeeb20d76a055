/*
 * Toolbar navigation click handler that forwards each click to the activity's onBackPressed, so
 * the icon acts like the back key.
 */
package com.peltafen.bapmlibs.general;

import android.view.View;

/**
 * back
 */
class NavigationBackClickListener implements View.OnClickListener {

    final NavigationBackActivity activity;

    NavigationBackClickListener(NavigationBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
