/*
 * Runs the change-password form. onClick trims the three entries and requires that all are
 * non-empty, that the old one equals the stored user.password and that the new one equals the
 * confirmation. It then shows a waiting dialog and sends the new password with the user's token.
 * On success the response callback calls savePassword, which writes newPassword into the shared
 * user and persists it through a Realm transaction. newPassword is the state carried from the
 * click to that response.
 */
package com.peltafen.bapmlibs.home.profile;

import android.text.TextUtils;
import android.view.View;

import com.peltafen.base.ThreadGuard;
import com.peltafen.base.AbstractFragment;
import com.peltafen.base.dialog.WaitingDialogHelper;
import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.MainActivity;
import com.peltafen.bapmlibs.StringResourceIds;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.bapmlibs.general.PageType;
import com.peltafen.widget.ExtendedEditText;
import com.peltafen.widget.ExtendedTextView;

import unnamed.AccountData;
import unnamed.ChangePasswordTask;
import unnamed.FragmentFactory;
import unnamed.FragmentScreen;

public class ChangePasswordFragment extends AbstractFragment implements View.OnClickListener {
    MainActivity activity;
    AccountData user;

    private ExtendedEditText oldPasswordView;
    private ExtendedEditText newPasswordView;
    private ExtendedEditText confirmPasswordView;
    /**
     * Starts empty, so savePassword leaves user.password unchanged if no submit has set it. Each
     * submit overwrites it, so the value saved is the last one entered.
     */
    private String newPassword = "";

    @FragmentFactory(name = "newInstance")
    public static ChangePasswordFragment newInstance() {
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        fragment.setArguments(createArguments(PageType.CHANGE_PASSWORD_FRAGMENT, StringResourceIds.change_password_title, LayoutRes.change_password_fragment, NONE));
        return fragment;
    }

    @Override
    public void onInitViews(View view) {
        super.onInitViews(view);
        activity = (MainActivity) getActivity();
        activity.setBackNavigation();
        user = activity.getAccountData();
    }

    @Override
    protected void bindViews(View view) {
        oldPasswordView = (ExtendedEditText) view.findViewById(ViewIds.change_password_old);
        newPasswordView = (ExtendedEditText) view.findViewById(ViewIds.change_password_new);
        confirmPasswordView = (ExtendedEditText) view.findViewById(ViewIds.change_password_new_sub);
        ((ExtendedTextView) view.findViewById(ViewIds.sent_change_password_btn)).setOnClickListener(this);
    }

    final void savePassword() {
        // The empty check skips only the assignment; the transaction still writes the user record.
        if (!TextUtils.isEmpty(newPassword)) {
            user.password = newPassword;
        }
        activity.getDatabase().getRealm().executeTransaction(new ChangePasswordTransaction(this));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.sent_change_password_btn) {
            String oldPassword = oldPasswordView.asEditText().getText().toString().trim();
            newPassword = newPasswordView.asEditText().getText().toString().trim();
            String confirmPassword = confirmPasswordView.asEditText().getText().toString().trim();

            // For example, entries " 1234 ", "5678", "5678" with a stored password of "1234" trim
            // to a match and the request is sent, while "5678" against "5679" shows the
            // new-password message instead.
            if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(confirmPassword)) {
                ThreadGuard.showMessage(activity, StringResourceIds.profile_update_empty);
            } else if (oldPassword.equals(user.password)) {
                if (newPassword.equals(confirmPassword)) {
                    WaitingDialogHelper.show(activity);
                    new ChangePasswordTask(new ChangePasswordResponseCallback(this)).changePassword(user.token, newPassword);
                } else {
                    ThreadGuard.showMessage(activity, StringResourceIds.change_password_new_fail);
                }
            } else {
                ThreadGuard.showMessage(activity, StringResourceIds.change_password_old_fail);
            }
        }
    }

    @Override
    public void onReload() {
        // onReload opens the profile screen for the same user.
        activity.showFragment(FragmentScreen.PROFILE_FRAGMENT.createFragment(user));
    }
}
