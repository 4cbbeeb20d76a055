package unnamed;

import com.google.android.gms.maps.model.LatLng;

/**
 * Something drawn on the map at a position, such as an employee.
 */
public interface MapLocatable {
    LatLng getPosition();
}
