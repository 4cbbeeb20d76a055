/*
 * Wraps a platform Dialog that is built on the first show from a layout, a fixed theme and a
 * cancelable flag, then reused on every later show. Subclasses fill the views in onDialogCreated,
 * which runs only when the Dialog is built. The optional OnDialogCreatedListener and the dismiss
 * listener are applied on each show. The activity and clickListener fields are left for subclasses
 * and their listeners.
 */
package com.peltafen.base.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.peltafen.bapmlibs.StyleRes;
import com.peltafen.base.BaseActivity;
import com.peltafen.base.ThreadGuard;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseDialog {
    /**
     * Shared by all dialogs: the first dialog built in the process gets id 1, the next gets 2, and
     * a reshown instance keeps its id.
     */
    private static final AtomicInteger idCounter = new AtomicInteger(0);
    private int theme;
    private Dialog dialog;

    private int id;
    private int layoutRes;
    /**
     * Read only when the Dialog is built, so setCancelable after the first show does not change
     * it.
     */
    private boolean cancelable = false;
    private OnDialogCreatedListener callback;

    // Sub-class can use this
    protected BaseActivity activity;
    protected View.OnClickListener clickListener;

    private DialogInterface.OnDismissListener dismissListener;

    public BaseDialog(BaseActivity activity, int layoutRes) {
        this(activity, layoutRes, false);
    }

    public BaseDialog(BaseActivity activity, int layoutRes, boolean cancelable) {
        this.theme = StyleRes.Theme_Dialog;
        this.activity = activity;
        this.cancelable = cancelable;
        this.layoutRes = layoutRes;
    }

    public void show() {
        show(null);
    }

    public void show(OnDialogCreatedListener listener) {
        ThreadGuard.checkThread();

        if (dialog == null) {
            dialog = new Dialog(activity, theme);
            // The id is assigned here, so getId returns 0 before the first show unless setId was
            // called.
            this.id = idCounter.incrementAndGet();

            dialog.setContentView(layoutRes);
            dialog.setCancelable(cancelable);
            onDialogCreated(dialog);
        }

        // A listener passed here replaces any earlier callback. The callback, passed here or set
        // with setCallback, runs on every show, after onDialogCreated on the first one.
        if (listener != null) {
            callback = listener;
        }
        if (callback != null) {
            callback.onDialogCreated(dialog);
        }

        // Set on each show, so a listener changed through setOnDismissListener applies from the
        // next show.
        dialog.setOnDismissListener(dismissListener);
        dialog.show();
    }

    public void dismiss() {
        // Does nothing before the first show or while the dialog is hidden.
        if (isShowing()) {
            dialog.dismiss();
        }
    }

    public abstract void onDialogCreated(Dialog dialog);

    // region Setter and Getter

    public void setCallback(OnDialogCreatedListener callback) {
        this.callback = callback;
    }

    public BaseDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public BaseDialog setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    public BaseDialog setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public BaseActivity getActivity() {
        return activity;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
    // endregion
}
