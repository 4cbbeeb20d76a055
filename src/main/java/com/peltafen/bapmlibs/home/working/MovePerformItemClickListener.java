/*
 * On a tap in the vehicle list, reads the ActionTemplate at the tapped position from the adapter
 * and opens VehicleDetailFragment for it and the fragment's order; the cast requires the list
 * adapter to hold ActionTemplate items.
 */
package com.peltafen.bapmlibs.home.working;

import android.view.View;
import android.widget.AdapterView;

import unnamed.ActionTemplate;

class MovePerformItemClickListener implements AdapterView.OnItemClickListener {
    final MovePerformFragment fragment;

    MovePerformItemClickListener(MovePerformFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ActionTemplate item = (ActionTemplate) parent.getItemAtPosition(position);
        fragment.mainActivity.showFragment(VehicleDetailFragment.newInstance(item, fragment.order, ""));
    }
}
