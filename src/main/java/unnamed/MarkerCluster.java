package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Items near each other at one zoom, shown at the position of the first.
 */
class MarkerCluster {
    private final LatLng position;
    private final List<MapLocatable> items = new ArrayList<>();

    MarkerCluster(MapLocatable first) {
        position = first.getPosition();
        items.add(first);
    }

    void add(MapLocatable item) {
        items.add(item);
    }

    public LatLng getPosition() {
        return position;
    }

    public Collection<MapLocatable> getItems() {
        return items;
    }

    public int getSize() {
        return items.size();
    }
}
