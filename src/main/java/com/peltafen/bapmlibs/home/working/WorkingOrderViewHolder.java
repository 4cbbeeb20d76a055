/*
 * Caches a working-order row's subviews as the row's tag; header rows fill only headerSeparator
 * and order rows only the other four views, leaving the rest null.
 */
package com.peltafen.bapmlibs.home.working;

import com.peltafen.widget.ExtendedTextView;
import com.peltafen.widget.ImageTextViewLayout;

class WorkingOrderViewHolder {
    final WorkingOrderAdapter adapter;
    ExtendedTextView headerSeparator;
    ImageTextViewLayout orderCodeView, customerNameView;
    ExtendedTextView createDateView;
    ExtendedTextView statusView;

    WorkingOrderViewHolder(WorkingOrderAdapter adapter) {
        this.adapter = adapter;
    }
}
