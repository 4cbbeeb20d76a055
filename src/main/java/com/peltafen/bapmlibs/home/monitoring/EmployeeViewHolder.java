/*
 * Holds one row's child views and its adapter; EmployeeListAdapter stores it as the row's tag so
 * recycled rows skip the view lookups.
 */
package com.peltafen.bapmlibs.home.monitoring;

import android.widget.ImageView;

import com.peltafen.widget.ExtendedTextView;

class EmployeeViewHolder {
    final EmployeeListAdapter adapter;
    ImageView avatarView;
    ImageView statusView;
    ExtendedTextView nameView;
    ExtendedTextView codeView;
    ImageView detailButton;

    EmployeeViewHolder(EmployeeListAdapter adapter) {
        this.adapter = adapter;
    }
}
