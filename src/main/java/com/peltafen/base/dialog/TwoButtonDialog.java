/*
 * A two-button dialog on the dialog_two_button layout with an optional title, a message, optional
 * button labels and a listener per button. Each button dismisses the dialog through its own
 * listener class, then runs clickListener or negativeListener.
 */
package com.peltafen.base.dialog;

import android.app.Dialog;
import android.view.View;

import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.base.BaseActivity;
import com.peltafen.widget.ExtendedTextView;
import com.peltafen.widget.ExtendedTextViewBold;

public class TwoButtonDialog extends BaseDialog {
    // region View Fields
    private ExtendedTextViewBold titleView;
    // end-region
    View.OnClickListener negativeListener;
    private Object message;
    /**
     * Left null by the constructors that take no title, and onDialogCreated passes it to the title
     * view either way.
     */
    private Object title;
    private Object positiveText;
    private Object negativeText;

    public <T> TwoButtonDialog(BaseActivity activity, T message) {
        super(activity, LayoutRes.dialog_two_button);
        this.message = message;
    }

    public <T> TwoButtonDialog(BaseActivity activity, T title, T message) {
        super(activity, LayoutRes.dialog_two_button);
        this.title = title;
        this.message = message;
    }
    public <T> TwoButtonDialog(BaseActivity activity, T message, View.OnClickListener clickListener) {
        super(activity, LayoutRes.dialog_two_button);
        this.message = message;
        this.clickListener = clickListener;
    }

    @Override
    public void onDialogCreated(Dialog dialog) {
        ExtendedTextViewBold title = (ExtendedTextViewBold) dialog.findViewById(ViewIds.title_dialog);
        title.setValue(this.title);

        ExtendedTextView content = (ExtendedTextView) dialog.findViewById(ViewIds.dialog_two_btn_content);
        content.setValue(message);

        // Setup positive
        ExtendedTextView positiveBtn = (ExtendedTextView) dialog.findViewById(ViewIds.positive_btn);
        // onDialogCreated runs once, on the first show, so all text must be set before then. The
        // button listeners read negativeListener and clickListener on each click, so those may
        // change later.
        positiveBtn.setOnClickListener(new TwoButtonPositiveListener(this));
        // Without a label, the button keeps its existing text.
        if(this.positiveText != null){
            positiveBtn.setValue(this.positiveText);
        }

        // Setup negative
        ExtendedTextView negativeBtn = (ExtendedTextView) dialog.findViewById(ViewIds.negative_btn);
        negativeBtn.setOnClickListener(new TwoButtonNegativeListener(this));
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
    /**
     * TwoButtonNegativeListener reads this field, which is why it is package-private.
     */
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
