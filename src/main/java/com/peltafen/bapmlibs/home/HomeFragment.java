package com.peltafen.bapmlibs.home;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.peltafen.bapmlibs.MainActivity;
import com.peltafen.bapmlibs.R;
import com.peltafen.bapmlibs.general.PageType;
import com.peltafen.base.AbstractFragment;

import unnamed.AccountData;
import unnamed.EmployeeLocation;
import unnamed.FragmentFactory;
import unnamed.FragmentScreen;

/**
 * Home screen: one button per feature screen. Every feature screen's Back comes here with
 * isBackPress true.
 */
public class HomeFragment extends AbstractFragment implements View.OnClickListener {

    protected MainActivity mainActivity;

    @FragmentFactory(name = "newInstance")
    public static HomeFragment newInstance(boolean isBackPress) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = createArguments(PageType.HOME_FRAGMENT, R.string.home_title, R.layout.home_fragment, R.menu.logout);
        args.putBoolean("isBackPress", isBackPress);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onInitViews(View mainView) {
        super.onInitViews(mainView);
        mainActivity = (MainActivity) getActivity();
        // The map screens hide the overlay; home lies over the map again.
        mainActivity.setMapOverlayVisible(true);
    }

    @Override
    protected void bindViews(View mainView) {
        AccountData user = mainActivity.getAccountData();
        TextView welcome = (TextView) mainView.findViewById(R.id.home_wellcome);
        welcome.setText(mainActivity.getStringFormatted(R.string.home_wellcome, user.fullName));
        welcome.setOnClickListener(this);
        mainView.findViewById(R.id.home_work_btn).setOnClickListener(this);
        mainView.findViewById(R.id.home_help_btn).setOnClickListener(this);
        mainView.findViewById(R.id.home_sync_btn).setOnClickListener(this);
        mainView.findViewById(R.id.home_report_btn).setOnClickListener(this);
        mainView.findViewById(R.id.home_monitoring_btn).setOnClickListener(this);
        mainView.findViewById(R.id.home_tracking_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        AccountData user = mainActivity.getAccountData();
        int id = view.getId();
        if (id == R.id.home_work_btn) {
            showFragment(FragmentScreen.WORKING_FRAGMENT.createFragment(false));
        } else if (id == R.id.home_help_btn) {
            showFragment(FragmentScreen.HELP_FRAGMENT.createFragment());
        } else if (id == R.id.home_sync_btn) {
            showFragment(FragmentScreen.SYNC_FRAGMENT.createFragment());
        } else if (id == R.id.home_report_btn) {
            // A manager picks an employee first; a worker sees the own report.
            if (user.config.manager) {
                showFragment(FragmentScreen.EMPLOYEE_FRAGMENT.createFragment());
            } else {
                showFragment(FragmentScreen.REPORT_FRAGMENT.createFragment(user.staffId));
            }
        } else if (id == R.id.home_monitoring_btn) {
            // No employee is selected yet; the screen reads the one it is given.
            showFragment(FragmentScreen.MONITORING_FRAGMENT.createFragment(new EmployeeLocation()));
        } else if (id == R.id.home_tracking_btn) {
            showFragment(FragmentScreen.ROUTE_FRAMGMENT.createFragment(false));
        } else if (id == R.id.home_wellcome) {
            showFragment(FragmentScreen.PROFILE_FRAGMENT.createFragment(user));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_logout_btn) {
            // The same steps as LogoutClickListener: drop the connection, forget the login, go to
            // the login screen.
            mainActivity.releaseResources();
            mainActivity.logout();
            showFragment(FragmentScreen.LOGIN_FRAGMENT.createFragment());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onReload() {
        // Back on home exits the app after a second press.
        mainActivity.handleExit();
    }
}
