/*
 * Static shortcuts that build a new WaitingDialog and give it to the activity along with a
 * listener that carries the reason. dismiss asks the activity to close its dialog.
 */
package com.peltafen.base.dialog;

import com.peltafen.base.BaseActivity;

public class WaitingDialogHelper {
    public static void show(BaseActivity activity) {
        show(activity, null);
    }

    public static <T> void show(BaseActivity activity, T reason) {
        WaitingDialog dialog = new WaitingDialog(activity);
        activity.showDialog(dialog, new WaitingDialogShowListener(dialog, reason));
    }

    public static void dismiss(BaseActivity activity) {
        activity.dismissDialog();
    }
}
