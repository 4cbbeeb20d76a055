package com.peltafen.bapmlibs.home.working;

import android.view.View;
import android.widget.AdapterView;

import unnamed.ActionTemplate;

/**
 * The action log id is read from movingLogIds at the tapped position, so movingLogIds must line
 * up with the adapter's items.
 */
class VehicleItemClickListener implements AdapterView.OnItemClickListener {
    final MovePerformFragment fragment;

    VehicleItemClickListener(final MovePerformFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ActionTemplate item = (ActionTemplate) adapterView.getItemAtPosition(position);
        String actionLogId = fragment.movingLogIds.get(position);
        fragment.mainActivity.showFragment(VehicleDetailFragment.newInstance(item, fragment.order, actionLogId));
    }
}
