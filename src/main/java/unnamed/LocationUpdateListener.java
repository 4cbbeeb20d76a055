/*
 * Callback that receives each new fix along with the fix and time it follows.
 */
package unnamed;

import android.location.Location;

public interface LocationUpdateListener {
    void onLocationUpdated(Location oldLocation, long oldTime, Location newLocation, long newTime);
}
