/*
 * Shows one UserNotification in a one-button dialog. The notification is stored at construction,
 * and its title and content are written into the layout's text views once BaseDialog reports the
 * dialog as created. A click on OK closes the dialog.
 */
package com.peltafen.bapmlibs.getstart;

import android.app.Dialog;
import android.view.View;

import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.MainActivity;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.base.dialog.BaseDialog;
import com.peltafen.widget.ExtendedTextView;

/**
 * Shows a UserNotification with one button that closes it.
 */
public class UserNotificationDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Kept from construction until onDialogCreated reads its title and content.
     */
    private final UserNotification notification;

    public UserNotificationDialog(MainActivity activity, UserNotification notification) {
        // The layout id tells BaseDialog what to inflate. That layout must contain alert_title,
        // alert_textview and ok_btn.
        super(activity, LayoutRes.dialog_one_button);
        this.notification = notification;
    }

    /**
     * Each cast to ExtendedTextView throws if the view with that id has another type.
     */
    @Override
    public void onDialogCreated(Dialog dialog) {
        ((ExtendedTextView) dialog.findViewById(ViewIds.alert_title)).setText(notification.title);
        ((ExtendedTextView) dialog.findViewById(ViewIds.alert_textview)).setText(notification.content);
        // This dialog is its own click listener, so the OK button leads to onClick.
        dialog.findViewById(ViewIds.ok_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
