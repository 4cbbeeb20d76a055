/*
 * Handles the toolbar back arrow of AbstractDialogFragment by calling dismiss and then
 * dismissDialog, which a subclass may override.
 */
package com.peltafen.base.dialog;

import android.view.View;

class FragmentCloseListener implements View.OnClickListener {
    final AbstractDialogFragment fragment;

    FragmentCloseListener(AbstractDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
        fragment.dismissDialog();
    }
}
