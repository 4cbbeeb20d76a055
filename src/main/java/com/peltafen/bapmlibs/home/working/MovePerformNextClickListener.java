/*
 * The next button first marks pending moving actions done in the database, then opens
 * WorkingProcessFragment for the same order.
 */
package com.peltafen.bapmlibs.home.working;

import android.view.View;

class MovePerformNextClickListener implements View.OnClickListener {
    final MovePerformFragment fragment;

    MovePerformNextClickListener(MovePerformFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mainActivity.getDatabase().markPendingMovingDone();
        fragment.mainActivity.showFragment(WorkingProcessFragment.newInstance(fragment.order));
    }
}
