/*
 * Caches the icon, name and check views of one working item row. The adapter stores it as the
 * row's tag and passes it to CheckBoxClickListener for restyling.
 */
package com.peltafen.bapmlibs.home.working;

import android.widget.ImageView;

import com.peltafen.widget.ExtendedTextView;

class ViewHolder {
    ImageView iconView, checkView;
    ExtendedTextView nameView;
    final WorkingItemAdapter adapter;

    ViewHolder(final WorkingItemAdapter adapter) {
        this.adapter = adapter;
    }
}
