/*
 * Caches the name text view of one create_order_item row; OrderItemAdapter stores it as the row's
 * tag.
 */
package com.peltafen.bapmlibs.home.working;

import com.peltafen.widget.ExtendedTextView;

class OrderItemViewHolder {
    ExtendedTextView nameView;
}
