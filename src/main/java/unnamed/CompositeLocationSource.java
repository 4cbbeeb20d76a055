/*
 * Combines a GPS and a network ProviderLocationSource behind one LocationSource. start and stop
 * drive both trackers, and queries try GPS first before falling back to network. Each provider
 * update is passed on to the listener only when it may replace the current best fix. Every update
 * also pushes the current fresh position to the activity.
 */
package unnamed;

import android.location.Location;

import com.peltafen.bapmlibs.MainActivity;
import com.google.android.gms.maps.model.LatLng;

public class CompositeLocationSource implements LocationSource, LocationUpdateListener {
    /**
     * Ten minutes, in milliseconds.
     */
    private static final int MAX_TIME_DELTA_MS = 600000;
    private MainActivity activity;
    private Location bestLocation;
    private long bestLocationTime;
    private LocationUpdateListener listener;
    private ProviderLocationSource gpsTracker;
    private ProviderLocationSource networkTracker;
    private boolean started;

    public CompositeLocationSource(MainActivity mainActivity) {
        activity = mainActivity;
        gpsTracker = new ProviderLocationSource(activity, ProviderType.GPS);
        networkTracker = new ProviderLocationSource(activity,ProviderType.NETWORK);
    }

    public void start() {
        if (!started) {
            gpsTracker.startWithListener(this);
            networkTracker.startWithListener(this);
            started = true;
        }
    }

     /**
      * When already started, start does nothing, so a repeat call only swaps the listener.
      */
     public void startWithListener(LocationUpdateListener listener) {
        start();
        this.listener = listener;
    }

    /**
     * Clears the listener, so a later start without one passes nothing on.
     */
    public void stop() {
        if (started) {
            gpsTracker.stop();
            networkTracker.stop();
            started = false;
            listener = null;
        }
    }

    public boolean hasFreshLocation() {
        return gpsTracker.hasFreshLocation() || networkTracker.hasFreshLocation();
    }

    public boolean hasLastKnownLocation() {
        return gpsTracker.hasLastKnownLocation() || networkTracker.hasLastKnownLocation();
    }

    public Location getFreshLocation() {
        Location location = gpsTracker.getFreshLocation();
        return location == null ? networkTracker.getFreshLocation() : location;
    }

    public LatLng getLatLng(){
        // Falls back to 0,0 when neither provider has a fix from the last 30 seconds. getLocation
        // instead tries the last known position and then returns null.
        LatLng mLatLng = new LatLng(0, 0);
        Location location = getFreshLocation();
        if(location != null){
            mLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        }
        return mLatLng;
    }

    public Location getLastKnownLocation() {
        Location location = gpsTracker.getLastKnownLocation();
        return location == null ? networkTracker.getLastKnownLocation() : location;
    }

    public boolean isActive() {
        return started;
    }

    /**
     * The last known position, GPS first; null when there is none.
     */
    public LatLng getLastLocation() {
        Location location = getLastKnownLocation();
        return location == null ? null : new LatLng(location.getLatitude(), location.getLongitude());
    }

    /**
     * The fresh fix, GPS first, else the last known position; null when there is none.
     */
    public LatLng getLocation() {
        Location location = getFreshLocation();
        return location == null ? getLastLocation() : new LatLng(location.getLatitude(), location.getLongitude());
    }

    public boolean isAnyProviderEnabled() {
        boolean enable = gpsTracker.isProviderEnabled();
        return !enable ? networkTracker.isProviderEnabled() : enable;
    }

    public void onLocationUpdated(Location oldLocation, long oldTime, Location newLocation, long newTime) {
        // Runs for every update from either provider, before the filter below. getLatLng reads the
        // GPS fix first, even when this update came from the network provider.
        activity.updateLocation(getLatLng());
        // A fix from another non-GPS provider only replaces the best one after MAX_TIME_DELTA_MS
        boolean sameProvider = bestLocation == null || bestLocation.getProvider().equals(newLocation.getProvider());
        boolean preferredProvider = newLocation.getProvider().equals("gps");
        // The first fix always passes, since bestLocation is still null. Example: with a best GPS
        // fix at time 0, a network fix at 300000 is dropped, while one at 600001 is passed on and
        // becomes the best fix.
        boolean longerThanMaxTime = newTime - bestLocationTime > MAX_TIME_DELTA_MS;
        if (sameProvider || preferredProvider || longerThanMaxTime) {
            if (listener != null) {
                // The listener gets the previous best fix and its time as the old arguments, not
                // the provider's own previous fix.
                listener.onLocationUpdated(bestLocation, bestLocationTime, newLocation, newTime);
            }
            bestLocation = newLocation;
            bestLocationTime = newTime;
        }
    }
}
