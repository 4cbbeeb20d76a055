/*
 * Common contract for position sources that can be started, stopped, and asked for fresh or last
 * known fixes.
 */
package unnamed;

import android.location.Location;

public interface LocationSource {
    void start();
    void startWithListener(LocationUpdateListener listener);
    void stop();
    boolean hasFreshLocation();
    boolean hasLastKnownLocation();
    Location getFreshLocation();
    Location getLastKnownLocation();
}
