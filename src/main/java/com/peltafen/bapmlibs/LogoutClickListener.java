/*
 * Click handler for the failed-login dialog: it stops networking first, then logs out, and finally
 * shows a new login fragment.
 */
package com.peltafen.bapmlibs;

import android.view.View;

import unnamed.FragmentScreen;

class LogoutClickListener implements View.OnClickListener {

    final MainActivity activity;

    LogoutClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.releaseResources();
        activity.logout();
        activity.showFragment(FragmentScreen.LOGIN_FRAGMENT.createFragment());
    }
}
