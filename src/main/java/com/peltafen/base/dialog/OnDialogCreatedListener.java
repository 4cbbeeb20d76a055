/*
 * A callback to which BaseDialog.show passes the built Dialog on each show.
 */
package com.peltafen.base.dialog;

import android.app.Dialog;

public interface OnDialogCreatedListener {
    void onDialogCreated(Dialog dialog);
}
