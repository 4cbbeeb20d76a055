/*
 * Listener attached to every working-order header row; its handler has an empty body, so tapping a
 * header does nothing.
 */
package com.peltafen.bapmlibs.home.working;

import android.view.View;

class HeaderClickListener implements View.OnClickListener {
    final WorkingOrderAdapter adapter;

    HeaderClickListener(WorkingOrderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

    }
}
