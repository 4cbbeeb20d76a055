/*
 * Toggles the stored status of one row's action log between pending and done when its check icon
 * is tapped, then restyles that row's icon to match. The adapter binds a new instance, with the
 * row's position and holder, each time the row is drawn.
 */
package com.peltafen.bapmlibs.home.working;

import android.view.View;

import com.peltafen.bapmlibs.ColorResources;
import com.peltafen.bapmlibs.DrawableRes;

import unnamed.ActionStatus;

class CheckBoxClickListener implements View.OnClickListener {
    final WorkingItemAdapter adapter;
    final int position;
    final ViewHolder holder;

    CheckBoxClickListener(final WorkingItemAdapter adapter, final int position, final ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Any status other than pending counts as checked, so a tap on such a row moves it back to
        // pending.
        if(adapter.actionLogs.get(position).getStatus() == ActionStatus.PENDING.getCode()) {
            adapter.updateActionStatus(position, ActionStatus.DONE.getCode());
            adapter.applyCheckStyle(holder, DrawableRes.ic_check_box, ColorResources.color_main);
        } else {
            adapter.updateActionStatus(position, ActionStatus.PENDING.getCode());
            adapter.applyCheckStyle(holder, DrawableRes.ic_un_check_box, ColorResources.gray_main);
        }
    }
}
