/*
 * Shows and edits the signed-in account's avatar, name, email and phone. The edit menu item
 * toggles the screen: the first press enters edit mode and swaps the icon to done. The second
 * press validates the trimmed fields, leaves edit mode and sends the new values in a separate
 * AccountData. ProfileUpdateResponseCallback copies them into the shared user and calls saveUser
 * once the server accepts. onReload uses the values read at save time, together with the stored
 * user, to restore the fields when editing is cut short.
 */
package com.peltafen.bapmlibs.home.profile;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.peltafen.base.ThreadGuard;
import com.peltafen.base.AbstractFragment;
import com.peltafen.base.dialog.WaitingDialogHelper;
import com.peltafen.bapmlibs.DrawableRes;
import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.MainActivity;
import com.peltafen.bapmlibs.MenuIds;
import com.peltafen.bapmlibs.StringResourceIds;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.bapmlibs.general.PageType;
import com.peltafen.widget.ButtonTextLayout;
import com.peltafen.widget.ExtendedEditText;
import com.peltafen.widget.image.RoundedImageView;

import unnamed.AccountData;
import unnamed.CommonUtils;
import unnamed.FragmentFactory;
import unnamed.FragmentScreen;
import unnamed.UpdateProfileHandler;
import unnamed.WorkCategory;

public class ProfileFragment extends AbstractFragment implements View.OnClickListener {
    MainActivity activity;
    AccountData user;
    protected RoundedImageView avatarView;
    /**
     * True from entering edit mode until leaving it through a save or onReload; it decides what
     * the edit item and onReload do.
     */
    private boolean editing = false;
    private ExtendedEditText phoneView;
    private ExtendedEditText nameView;
    private ExtendedEditText emailView;
    /**
     * The last trimmed entries read on a save press. They stay null until the first save attempt,
     * a case onReload checks for name and email.
     */
    private String name;
    private String email;
    private String phone;
    private ButtonTextLayout changePasswordButton;
    /**
     * Remembered in onOptionsItemSelected so onReload can reset the icon. Since editing only
     * becomes true there, this is set whenever onReload needs it.
     */
    private MenuItem menuItem;
    private View disableView;

    @FragmentFactory(name = "newInstance")
    public static ProfileFragment newInstance(AccountData user) {
        ProfileFragment fragment = new ProfileFragment();

        // The title comes from the manager flag and the account type. For example, a manager whose
        // accountType equals the TECHNIQUE code gets manager_technique, and a non-manager with an
        // unmatched type falls back to profile_title. The initial 0 is always replaced.
        int title = 0;
        if (user.config.manager) {
            if (user.accountType == WorkCategory.BUSINESS.getCode()) {
                title = StringResourceIds.manager_businiss;
            } else if (user.accountType == WorkCategory.TECHNIQUE.getCode()) {
                title = StringResourceIds.manager_technique;
            } else if (user.accountType == WorkCategory.EXCHANGE.getCode()) {
                title = StringResourceIds.manager_exchange;
            } else {
                title = StringResourceIds.profile_title;
            }
        } else {
            if (user.accountType == WorkCategory.BUSINESS.getCode()) {
                title = StringResourceIds.staff_businiss;
            } else if (user.accountType == WorkCategory.TECHNIQUE.getCode()) {
                title = StringResourceIds.staff_technique;
            } else if (user.accountType == WorkCategory.EXCHANGE.getCode()) {
                title = StringResourceIds.staff_exchange;
            } else {
                title = StringResourceIds.profile_title;
            }
        }
        Bundle bundle = createArguments(PageType.PROFILE_FRAGMENT, title, LayoutRes.profile_fragment, MenuIds.edit);
        fragment.setArguments(bundle);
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
        avatarView = (RoundedImageView) view.findViewById(ViewIds.user_avatar);
        avatarView.setOnClickListener(this);
        // A null or empty avatar string shows the default drawable; otherwise the string is parsed
        // as a URI.
        if (user.avatar == null || user.avatar.isEmpty()) {
            avatarView.setImageResource(DrawableRes.ic_user_menu);
        } else {
            avatarView.setImageURI(Uri.parse(user.avatar));
        }

        phoneView = (ExtendedEditText) view.findViewById(ViewIds.used_phone_view);
        // Each field shows the stored value when it has one, and a hint otherwise.
        if (!TextUtils.isEmpty(user.phoneNumber)) {
            phoneView.setText(user.phoneNumber);
        } else {
            phoneView.setHint(activity.getResources().getString(StringResourceIds.accounts_user_hint_phone));
        }

        nameView = (ExtendedEditText) view.findViewById(ViewIds.user_name_view);
        if (!TextUtils.isEmpty(user.fullName)) {
            nameView.setText(user.fullName);
        } else {
            nameView.setHint(activity.getResources().getString(StringResourceIds.user_name_default));
        }
        emailView = (ExtendedEditText) view.findViewById(ViewIds.user_email_view);
        if (!TextUtils.isEmpty(user.email)) {
            emailView.setText(user.email);
        } else {
            emailView.setHint(activity.getResources().getString(StringResourceIds.user_email_default));
        }

        changePasswordButton = (ButtonTextLayout) view.findViewById(ViewIds.change_password_btn);
        changePasswordButton.setOnClickListener(this);
        disableView = view.findViewById(ViewIds.edit_profile_diable_view);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        int itemId = item.getItemId();
        menuItem = item;
        if (itemId == ViewIds.menu_edit) {
            if (editing) {
                // When checkNetwork returns false, the press does nothing and edit mode stays on.
                if (!activity.checkNetwork()) {
                    return handled;
                }
                name = nameView.getText().toString().trim();
                email = emailView.getText().toString().trim();
                phone = phoneView.getText().toString().trim();
                // Any empty field keeps edit mode on and returns false without reaching
                // super.onOptionsItemSelected; the phone and email format checks below do the
                // same.
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(name) || TextUtils.isEmpty(email)) {
                    ThreadGuard.showMessage(activity, StringResourceIds.profile_update_empty);
                    return handled;
                }
                if (!phone.isEmpty() && !CommonUtils.isValidPhone(phone)) {
                    ThreadGuard.showMessage(activity, StringResourceIds.profile_pattern_phone);
                    return handled;
                }
                if (!email.isEmpty() && !CommonUtils.isValidEmail(email)) {
                    ThreadGuard.showMessage(activity, StringResourceIds.profile_pattern_email);
                    return handled;
                }
                // Edit mode is left before the request, so the fields are read-only while the
                // waiting dialog shows, whatever the server answers.
                item.setIcon(DrawableRes.ic_edit);
                exitEditMode();
                // The request carries the new values; the shared user takes them once the server
                // accepts (ProfileUpdateResponseCallback).
                AccountData acc = new AccountData();
                acc.token = this.user.token;
                acc.fullName = name;
                acc.email = email;
                acc.phoneNumber = phone;
                WaitingDialogHelper.show(activity);
                new UpdateProfileHandler(new ProfileUpdateResponseCallback(this, acc)).updateProfile(acc);
            } else {
                item.setIcon(DrawableRes.ic_done);
                enterEditMode();
            }
        }

        // Reached after entering edit mode or after sending the update, and for every other menu
        // item; its result is what this method returns.
        handled = super.onOptionsItemSelected(item);
        return handled;
    }

    /**
     * Persists the shared user, including any values the response callback copied in, through
     * ProfileSaveTransaction.
     */
    final void saveUser() {
        activity.getDatabase().getRealm().executeTransaction(new ProfileSaveTransaction(this));
    }

    private void enterEditMode() {
        changePasswordButton.setVisibility(View.GONE);
        editing = true;
        phoneView.setFocusableInTouchMode(true);
        emailView.setFocusableInTouchMode(true);
        nameView.setFocusable(true);
        nameView.requestFocus();
        nameView.setFocusableInTouchMode(true);
        disableView.setVisibility(View.GONE);

        // The keyboard goes to the name when the stored name is empty, otherwise to the email when
        // the stored email is empty; with both present, no keyboard is opened.
        if (user.fullName.isEmpty()) {
            activity.focusAndShowKeyboard(nameView);
        } else if (user.email.isEmpty()) {
            activity.focusAndShowKeyboard(emailView);
        }
    }

    private void exitEditMode() {
        changePasswordButton.setVisibility(View.VISIBLE);
        phoneView.setFocusable(false);
        nameView.setFocusable(false);
        emailView.setFocusable(false);
        nameView.setFocusableInTouchMode(false);
        emailView.setFocusableInTouchMode(false);
        editing = false;
        disableView.setVisibility(View.VISIBLE);
        activity.setPanMode();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.change_password_btn) {
            activity.showFragment(FragmentScreen.CHANGE_PASSWORD_FRAGMENT.createFragment());
        }
    }

    @Override
    public void onReload() {
        // While editing, onReload drops edit mode and stays on this screen; otherwise it opens the
        // home screen.
        if (editing) {
            disableView.setVisibility(View.VISIBLE);
            exitEditMode();
            menuItem.setIcon(DrawableRes.ic_edit);

            // The field is reset to the stored name unless the name read at save time equals it,
            // ignoring case. For example, a read of "ann" with "Ann" stored leaves the field
            // alone, "Bob" resets it to "Ann", and null (no save pressed yet) also resets it.
            if (name == null || !name.equalsIgnoreCase(user.fullName)) {
                nameView.setText(user.fullName);
            }
            // With no stored name, the field is cleared if a save attempt read a non-empty name.
            if (TextUtils.isEmpty(user.fullName) && !TextUtils.isEmpty(name)) {
                nameView.setText("");
            }

            // Email follows the same two rules as the name, with the same case-insensitive
            // comparison.
            if (email == null || !email.equalsIgnoreCase(user.email)) {
                emailView.setText(user.email);
            }
            if (user.email.isEmpty() && !TextUtils.isEmpty(email)) {
                emailView.setText("");
            }
            if (user.avatar != null && !user.avatar.isEmpty()) {
                avatarView.setImageURI(Uri.parse(user.avatar));
            }
        } else {
            activity.showFragment(FragmentScreen.HOME_FRAGMENT.createFragment(true));
        }
    }
}
