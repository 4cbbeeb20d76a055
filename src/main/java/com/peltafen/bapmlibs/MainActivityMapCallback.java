package com.peltafen.bapmlibs;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import unnamed.FragmentScreen;

/**
 * Runs when Google Maps delivers the map. It gives the map to the activity's MapController before
 * showing the login fragment, so the map is set by the time login appears.
 */
class MainActivityMapCallback implements OnMapReadyCallback {

    final MainActivity activity;

    MainActivityMapCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        activity.mapController.setMap(googleMap);
        activity.showFragment(FragmentScreen.LOGIN_FRAGMENT.createFragment());
    }
}
