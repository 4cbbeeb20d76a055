/*
 * Handles picking a working template from the chooser list. It makes sure an unfinished tracking
 * record exists, appends an action log for the template to it, and reports the worker as working
 * on this order with the template's id. It then keeps the chooser visible and reloads the process
 * list so the new log appears. The first two calls must run in this order, since addActionLog
 * writes into the record that ensureUnfinishedRecord sets.
 */
package com.peltafen.bapmlibs.home.working;

import android.view.View;
import android.widget.AdapterView;

import unnamed.ActionTemplate;
import unnamed.OrderStatus;
import unnamed.WorkerState;

class WorkingItemClickListener implements AdapterView.OnItemClickListener {
    final WorkingProcessFragment fragment;

    WorkingItemClickListener(final WorkingProcessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ActionTemplate item = (ActionTemplate) adapterView.getItemAtPosition(position);
        fragment.ensureUnfinishedRecord();
        WorkingProcessFragment.addActionLogFor(fragment, item);
        fragment.mainActivity.getDatabase().updateStatus(WorkerState.WORKING.getCode(), OrderStatus.PENDING.getCode(),
                fragment.mainActivity, fragment.order, item.id);
        fragment.chooseLayout.setVisibility(View.VISIBLE);
        fragment.refreshWorkList();
    }
}
