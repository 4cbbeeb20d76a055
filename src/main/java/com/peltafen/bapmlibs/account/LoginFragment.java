/*
 * Shows the login screen, fills the name, password and remember box from the activity's stored
 * AccountData, and sends the typed credentials to a LoginTask when the login button or the
 * keyboard Done action fires. bindViews relies on activity and user having been set in
 * onInitViews. The reply goes to LoginResponseListener, which on success calls syncData, whose
 * reply goes to SyncResponseListener. Both listeners read and replace this fragment's
 * package-private fields user, realm, database and activity directly, so those fields are shared
 * state across the whole login flow.
 */
package com.peltafen.bapmlibs.account;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.peltafen.bapmlibs.ColorResources;
import com.peltafen.bapmlibs.DrawableRes;
import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.MainActivity;
import com.peltafen.bapmlibs.StringResourceIds;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.bapmlibs.general.PageType;
import com.peltafen.base.AbstractFragment;
import com.peltafen.base.ThreadGuard;
import com.peltafen.base.dialog.WaitingDialogHelper;
import com.peltafen.widget.ButtonTextLayout;
import com.peltafen.widget.ImageEditTextLayout;
import com.peltafen.widget.ImageTextViewLayout;
import com.peltafen.widget.image.RecyclingImageView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountData;
import unnamed.FragmentFactory;
import unnamed.LoginTask;
import unnamed.RealmManager;
import unnamed.SyncDataTask;
import unnamed.TableInfo;
import unnamed.TableVersion;

/**
 * user login
 */
public class LoginFragment extends AbstractFragment implements View.OnClickListener, TextView.OnEditorActionListener {

    private final static String LOGIN_BACKGROUND_URL = "assets://bkg/login_bkg.png";

    /**
     * Builds the fragment with its page type, title string and layout resource packed into the
     * arguments by createArguments.
     */
    @FragmentFactory(value = "newInstance")
    public static LoginFragment newInstance() {
        LoginFragment result = new LoginFragment();
        result.setArguments(createArguments(PageType.USER_LOGIN, StringResourceIds.user_login_title, LayoutRes.user_login_fragment, NONE));
        return result;
    }

    /**
     * Package-private so the response listeners can reach them; realm is replaced by
     * LoginResponseListener once the signed-in account's database is opened.
     */
    AccountData user;
    Realm realm;
    RealmManager database;
    MainActivity activity;
    private ImageEditTextLayout nameInput;
    private ImageEditTextLayout passwordInput;
    private ImageTextViewLayout rememberButton;

    @Override
    public void onInitViews(View view) {
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        activity = (MainActivity) getActivity();
        user = activity.getAccountData();
        database = activity.getDatabase();
        realm = database.getRealm();
        activity.setToolbarVisibility(View.GONE);
        activity.releaseResources();
    }

    @Override
    protected void bindViews(View view) {
        activity.setMapOverlayVisible(true);
        ((RecyclingImageView) view.findViewById(ViewIds.login_bkg)).displayImage(LOGIN_BACKGROUND_URL);
        nameInput = (ImageEditTextLayout) view.findViewById(ViewIds.user_login_input_name);
        nameInput.setMaxLength(30);
        // Prefills the account name restored by the activity at startup, if there is one.
        if (!user.accountName.isEmpty()) {
            nameInput.setValue(user.accountName);
        }
        // Pressing Done in this field reaches onEditorAction, which starts a login.
        passwordInput = (ImageEditTextLayout) view.findViewById(ViewIds.user_login_input_email);
        passwordInput.setOnEditorActionListener(this);
        // A saved password is prefilled only when the remember flag is set.
        if (user.remember) {
            if (!user.password.isEmpty()) {
                passwordInput.setValue(user.password);
            }
        }
        rememberButton = (ImageTextViewLayout) view.findViewById(ViewIds.user_login_remember_btn);
        rememberButton.setOnClickListener(this);
        // The checkbox icon and tint mirror user.remember; onClick flips both together so they
        // stay in step.
        if (!user.remember) {
            rememberButton.setIconAndTint(DrawableRes.ic_un_check_box, ContextCompat.getColor(activity, ColorResources.gray_main));
        } else {
            rememberButton.setIconAndTint(DrawableRes.ic_check_box, ContextCompat.getColor(activity, ColorResources.color_main));
        }
        ((ButtonTextLayout) view.findViewById(ViewIds.user_login_btn)).setOnClickListener(this);
        activity.setBackListener(null);
    }

    /**
     * Shows the error text, then makes the field focusable and focuses it with the keyboard open
     * so the user can correct it.
     */
    private void showFieldError(ImageEditTextLayout view, int textErrorId) {
        ThreadGuard.showMessage(activity, textErrorId);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        activity.focusAndShowKeyboard(view.getEditText());
    }

    /**
     * Does nothing unless checkNetwork returns true.
     */
    private void attemptLogin() {
        if (activity.checkNetwork()) {
            // Either field empty counts as an error, and focus always goes to the name field, even
            // when only the password is missing.
            if (TextUtils.isEmpty(nameInput.getText())
                    || TextUtils.isEmpty(passwordInput.getText())) {
                showFieldError(nameInput, StringResourceIds.user_login_empty);
            } else {
                // The credentials are written into the shared AccountData before the request, so
                // they stay there even if login then fails.
                user.accountName = nameInput.getText();
                user.password = passwordInput.getText();
                user.deviceKey = activity.getAndroidId();
                // The waiting dialog is dismissed by LoginResponseListener when the reply arrives.
                WaitingDialogHelper.show(activity);
                new LoginTask(new LoginResponseListener(this)).login(user, activity.getVersionCode());
            }
        }
    }

    /**
     * Sends the version of every locally stored table, as TableInfo, so the server can return the
     * changes for each one; called by LoginResponseListener after a successful login.
     */
    final void syncData() {
        List<TableInfo> tables = new ArrayList<>();
        for (TableVersion tablesInfo : database.getTables()) {
            tables.add(new TableInfo().fromEntity(tablesInfo));
        }
        WaitingDialogHelper.show(activity, "Đang đồng bộ dữ liệu...!");
        new SyncDataTask(new SyncResponseListener(this)).syncData(user, tables);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            attemptLogin();
        }
        // Returning false leaves the event unconsumed, so the editor's own Done handling still
        // runs.
        return false;
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == ViewIds.user_login_btn) {
            attemptLogin();
        } else if (vId == ViewIds.user_login_remember_btn) {
            // Toggles the remember flag and updates the checkbox icon to match.
            if (!user.remember) {
                rememberButton.setIconAndTint(DrawableRes.ic_check_box, ContextCompat.getColor(activity, ColorResources.color_main));
                user.remember = true;
            } else {
                rememberButton.setIconAndTint(DrawableRes.ic_un_check_box, ContextCompat.getColor(activity, ColorResources.gray_main));
                user.remember = false;
            }
        }
    }

    @Override
    public void onReload() {
        // Hides the soft keyboard before the base class reloads the page.
        activity.hideKeyboard();
        super.onReload();
    }
}
