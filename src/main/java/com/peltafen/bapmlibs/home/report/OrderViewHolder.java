/*
 * Holds one report row's subviews so the adapter looks them up once at inflation and reuses them
 * whenever the list recycles that row.
 */
package com.peltafen.bapmlibs.home.report;

import com.peltafen.widget.ExtendedTextView;
import com.peltafen.widget.ImageTextViewLayout;

class OrderViewHolder {
    ImageTextViewLayout orderCodeLayout;
    ImageTextViewLayout customerNameLayout;
    ExtendedTextView createDateView;
    ExtendedTextView statusView;
    private ExtendedTextView item_order_status;
    final ReportOrderAdapter adapter;

    OrderViewHolder(ReportOrderAdapter adapter) {
        this.adapter = adapter;
    }
}
