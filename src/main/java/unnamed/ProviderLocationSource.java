/*
 * Tracks one Android location provider, chosen by ProviderType, and keeps its latest fix with the
 * time it arrived. A fix counts as fresh for 30 seconds after arrival. The last known fix falls
 * back to the system's cached one. Updates go to one optional listener, and enabling any provider
 * restarts the activity's location helper.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.peltafen.bapmlibs.MainActivity;

public class ProviderLocationSource implements LocationListener, LocationSource {
    private static final long MIN_DISTANCE_M = 0;
    /**
     * Requests updates at most every six seconds, with no distance threshold.
     */
    private static final long MIN_TIME_MS = 6000;
    private MainActivity activity;
    private String providerName;
    private Location lastLocation;
    private long lastLocationTime;
    private LocationManager locationManager;
    private boolean requesting;
    private LocationUpdateListener listener;

    public ProviderLocationSource(MainActivity mainActivity, ProviderType providerType) {
        this.activity = mainActivity;
        // "location" is the value of Context.LOCATION_SERVICE.
        this.locationManager = (LocationManager) mainActivity.getSystemService("location");
        if (providerType == ProviderType.NETWORK) {
            this.providerName = "network";
        } else {
            this.providerName = "gps";
        }
    }

    /**
     * Reports whether GPS or network is enabled, whichever provider this object tracks; false when
     * there is no location manager.
     */
    public boolean isProviderEnabled() {
        boolean enableNetwork;
        boolean enableGps;
        if (locationManager != null) {
            enableGps = locationManager.isProviderEnabled("gps");
            enableNetwork = locationManager.isProviderEnabled("network");
        } else {
            enableGps = false;
            enableNetwork = false;
        }
        return enableGps || enableNetwork;
    }

    public void start() {
        if (!requesting) {
            requesting = true;
            locationManager.requestLocationUpdates(providerName, MIN_TIME_MS, MIN_DISTANCE_M, this);
            // Any fix kept from before a stop is discarded on restart, so freshness starts over.
            lastLocation = null;
            lastLocationTime = 0;
        }
    }

    public void startWithListener(LocationUpdateListener listener) {
        start();
        this.listener = listener;
    }

    /**
     * Also forgets the listener, so a later start on its own reports to nobody.
     */
    public void stop() {
        if (requesting) {
            locationManager.removeUpdates(this);
            requesting = false;
            listener = null;
        }
    }

    public boolean hasFreshLocation() {
        // Age is measured from arrival time, not from the fix's own timestamp; a fix stored 31
        // seconds ago counts as stale.
        return lastLocation != null && System.currentTimeMillis() - lastLocationTime <= 30000;
    }

    public boolean hasLastKnownLocation() {
        // True even when only the system's cached fix exists, for example right after start has
        // cleared lastLocation.
        return lastLocation != null || locationManager.getLastKnownLocation(providerName) != null;
    }

    public Location getFreshLocation() {
        return lastLocation != null && System.currentTimeMillis() - lastLocationTime <= 30000 ? lastLocation : null;
    }

    public Location getLastKnownLocation() {
        return lastLocation != null ? lastLocation : locationManager.getLastKnownLocation(providerName);
    }

    public void onLocationChanged(Location location) {
        // Arrival time comes from the system clock, not from location.getTime().
        long currentTime = System.currentTimeMillis();
        // The new fix is stored first, so the listener reads it from the getters; it gets the
        // previous fix and time as its old arguments.
        Location oldLocation = lastLocation;
        long oldTime = lastLocationTime;
        lastLocation = location;
        lastLocationTime = currentTime;
        if (listener != null) {
            listener.onLocationUpdated(oldLocation, oldTime, location, currentTime);
        }
    }

    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    public void onProviderDisabled(String provider) {
        // The helper stays registered, so onProviderEnabled restarts it once a provider is on
        // again. Registering a disabled provider reports it disabled at once, so a restart here
        // would repeat without end.
    }

    public void onProviderEnabled(String provider) {
        // Any provider being enabled restarts the location helper.
        if (activity.getLocationHelper().isActive()) {
            activity.getLocationHelper().stop();
        }
        // start runs even when the helper was not active.
        activity.getLocationHelper().start();
    }
}
