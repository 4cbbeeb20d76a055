/*
 * Pairs a marker wrapper with a position copied when the holder is created. Equality and hash go
 * to the wrapper, so sets of holders match on the marker alone.
 */
package unnamed;

import com.peltafen.base.map.MapCameraHelper;
import com.google.android.gms.maps.model.LatLng;

class MarkerHolder {
    final MapCameraHelper marker;
    LatLng position;

    MarkerHolder(MapCameraHelper marker) {
        this.marker = marker;
        this.position = marker.marker.getPosition();
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof MarkerHolder) {
            return marker.equals(((MarkerHolder) object).marker);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return marker.hashCode();
    }
}
