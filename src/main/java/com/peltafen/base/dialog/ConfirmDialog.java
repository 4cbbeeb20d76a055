/*
 * A two-button confirmation on the dialog_two_button layout, with a message, optional labels for
 * both buttons and a listener for each. Each button closes the dialog and then runs clickListener
 * or negativeListener, read at click time.
 */
package com.peltafen.base.dialog;

import android.app.Dialog;
import android.view.View;

import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.base.BaseActivity;
import com.peltafen.widget.ExtendedTextView;

public class ConfirmDialog extends BaseDialog {

    private Object message;
    private Object positiveText;
    private Object negativeText;
    /**
     * Package-private so ConfirmNegativeListener can read it when the negative button is tapped.
     */
    View.OnClickListener negativeListener;

    public <T> ConfirmDialog(BaseActivity activity, T message) {
        super(activity, LayoutRes.dialog_two_button);
        this.message = message;
    }

    public <T> ConfirmDialog(BaseActivity activity, T message, View.OnClickListener clickListener) {
        super(activity, LayoutRes.dialog_two_button);
        this.message = message;
        this.clickListener = clickListener;
    }

    @Override
    public void onDialogCreated(final Dialog dialog) {
        ExtendedTextView content = (ExtendedTextView) dialog.findViewById(ViewIds.dialog_two_btn_content);
        // onDialogCreated runs only when the Dialog is first built, so the message and button
        // labels must be set before the first show. The listeners are read at click time and can
        // change later.
        content.setValue(message);

        // Setup positive
        ExtendedTextView positiveBtn = (ExtendedTextView) dialog.findViewById(ViewIds.positive_btn);
        positiveBtn.setOnClickListener(new ConfirmPositiveListener(this));
        // Without a label, the button keeps the text it already has.
        if(this.positiveText != null){
            positiveBtn.setValue(this.positiveText);
        }

        // Setup negative
        ExtendedTextView negativeBtn = (ExtendedTextView) dialog.findViewById(ViewIds.negative_btn);
        negativeBtn.setOnClickListener(new ConfirmNegativeListener(this));
        if(this.negativeText != null){
            negativeBtn.setValue(this.negativeText);
        }
    }
    public <T> void setNegativeText(T text){
        this.negativeText = text;
    }
    public <T> void setPositiveText(T text){
        this.positiveText = text;
    }
    public void setNegativeListener(View.OnClickListener listener) {
        this.negativeListener = listener;
    }
    /**
     * Shares clickListener with setOnClickListener, so either call replaces the other.
     */
    public void setPositiveListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }
}
