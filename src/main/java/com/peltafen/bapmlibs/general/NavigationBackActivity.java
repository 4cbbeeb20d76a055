/*
 * Base activity whose toolbar shows a back arrow that acts like the system back key, and which can
 * switch the app language. onCreate sets the layout, enables home-as-up, installs the back
 * navigation and then calls the subclass's onInitialize. A language change stores the new setting
 * and restarts the app from its launch intent.
 */
package com.peltafen.bapmlibs.general;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import com.peltafen.bapmlibs.DrawableRes;
import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.base.BaseActivity;

import unnamed.LanguageSettings;

/**
 * Activity with a back navigation button
 */

public abstract class NavigationBackActivity extends BaseActivity {

    public abstract void onInitialize(Bundle savedInstanceState);

    protected FrameLayout fragmentContainer;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.navigation_back);
        toolbar = (Toolbar) findViewById(ViewIds.toolbar);
        fragmentContainer = (FrameLayout) findViewById(ViewIds.fragment_container);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        setBackNavigation();
        onInitialize(savedInstanceState);
    }

    /**
     * Maps true to "vi" and false to "en".
     */
    public void setVietnameseFlag(boolean isVN) {
        if (isVN) {
            setLocale("vi");
        } else {
            setLocale("en");
        }
    }

    /**
     * Acts only when the language differs, ignoring case; with "en" stored,
     * setVietnameseFlag(true) passes "vi", so the setting changes and the app restarts, while
     * passing "en" again does nothing.
     */
    public void setLocale(String lang) {
        if (!LanguageSettings.getInstance().getLanguage().equalsIgnoreCase(lang)) {
            LanguageSettings.getInstance().setLanguage(lang);
            updateLocale();
            Intent refresh = getBaseContext().getPackageManager()
                    .getLaunchIntentForPackage(getBaseContext().getPackageName());
            // The flags clear the existing task so the app restarts fresh with the new locale;
            // finish and a zero transition run before the relaunch.
            refresh.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            finish();
            overridePendingTransition(0, 0);
            startActivity(refresh);
        }
    }

    public void setBackNavigation() {
        toolbar.setNavigationIcon(DrawableRes.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new NavigationBackClickListener(this));
    }

    /**
     * Removes both the icon and its listener; setBackNavigation puts them back.
     */
    public void clearNavigation() {
        toolbar.setNavigationIcon(null);
        toolbar.setNavigationOnClickListener(null);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public int getFrameId() {
        return ViewIds.fragment_container;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
