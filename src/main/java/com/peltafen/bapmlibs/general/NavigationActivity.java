/*
 * Base activity that sets a portrait-only layout with a toolbar and a fragment container, and
 * restores the last signed-in account before handing control to the subclass's onInitialize. It
 * owns the AccountData and RealmManager that fragments such as LoginFragment fetch through
 * getAccountData and getDatabase. The toolbar's navigation icon dismisses the current backListener
 * instead of going back.
 */
package com.peltafen.bapmlibs.general;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.peltafen.bapmlibs.DrawableRes;
import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.base.BaseActivity;

import unnamed.Account;
import unnamed.AccountData;
import unnamed.RealmManager;
import unnamed.SharedCache;

/**
 * Activity with main navigation
 */

public abstract class NavigationActivity extends BaseActivity {
    private RealmManager database;
    private AccountData user;
    protected Toolbar toolbar;
    protected FrameLayout fragmentContainer;

    public abstract void onInitialize(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.navigation_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        toolbar = (Toolbar) findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        fragmentContainer = (FrameLayout) findViewById(ViewIds.fragment_container);
        String lastAccountName = SharedCache.getLastAccountName();
        // user starts as an empty AccountData, so it is set even when no account was ever signed
        // in.
        user = new AccountData();
        database = new RealmManager(this);
        // restore the last signed-in account, if any
        if (!TextUtils.isEmpty(lastAccountName)) {
            // Looks up the stored Account whose accountName equals the cached last name; with no
            // match the empty AccountData is kept.
            Account account = database.getRealm().where(Account.class)
                    .equalTo("accountName", lastAccountName).findFirst();
            if (account != null) {
                user = user.fromAccount(account);
            }
        }
        // onInitialize runs last so the subclass already sees the restored user and database.
        onInitialize(savedInstanceState);
    }

    /**
     * Changes only the icon and clears the back listener; any click listener set earlier stays in
     * place.
     */
    public void showNavigationIcon(int id) {
        toolbar.setNavigationIcon(id);
        setBackListener(null);
    }

    public void setBackNavigation() {
        toolbar.setNavigationIcon(DrawableRes.ic_arrow_back);
        // A click dismisses the activity's backListener when one is set, and does nothing
        // otherwise.
        toolbar.setNavigationOnClickListener(new NavigationIconClickListener(this));
    }

    public void setToolbarVisibility(int visibility) {
        toolbar.setVisibility(visibility);
    }

    @Override
    public int getFrameId() {
        return ViewIds.fragment_container;
    }

    public AccountData getAccountData() {
        return user;
    }

    public void setUser(AccountData user) {
        this.user = user;
    }

    public RealmManager getDatabase() {
        return database;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}
