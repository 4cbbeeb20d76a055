/*
 * Holds a vehicle row's name, delete and check views, stored as the row tag so recycled rows skip
 * findViewById.
 */
package com.peltafen.bapmlibs.home.working;

import android.widget.ImageView;

import com.peltafen.widget.ExtendedTextView;

class VehicleViewHolder {
    final VehicleSelectAdapter adapter;
    ExtendedTextView nameView;
    ImageView deleteButton;
    ImageView checkButton;

    VehicleViewHolder(VehicleSelectAdapter adapter) {
        this.adapter = adapter;
    }
}
