/*
 * Gives the app a home fragment built on the library's HomeFragment. The factory packs the home
 * page type, the title, layout and logout menu resources, and a back-press flag into the
 * fragment's arguments. Every lifecycle override only calls the parent.
 */
package com.peltafen.bapm.home;

import android.os.Bundle;
import android.view.View;

import com.peltafen.bapm.R;
import com.peltafen.bapmlibs.general.PageType;

import unnamed.FragmentFactory;

public class HomeFragment extends com.peltafen.bapmlibs.home.HomeFragment {

    @FragmentFactory(name = "newInstance")
    public static HomeFragment newInstance(boolean isBackPress) {
        HomeFragment fragment = new HomeFragment();
        // createArguments comes from the parent class; the isBackPress flag is added to the same
        // Bundle before it is attached.
        Bundle args = createArguments(PageType.HOME_FRAGMENT, R.string.home_title, R.layout.home_fragment, R.menu.logout);
        args.putBoolean("isBackPress", isBackPress);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onInitViews(View mainView) {
        super.onInitViews(mainView);
    }

    @Override
    protected void bindViews(View mainView) {
        super.bindViews(mainView);
    }

    @Override
    public void onReload() {
        super.onReload();
    }
}
