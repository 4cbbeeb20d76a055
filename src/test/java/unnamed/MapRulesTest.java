/*
 * Drives the app's map from tests: a marker handler is set as the camera-idle listener, so each
 * camera move ends with it regrouping employees into markers on the next turn of the main looper.
 * Because of that delay, every check runs inside waitFor with a condition on the map's markers or
 * polylines. Each test calls launch first, and the map tests clear the shared map so that the
 * counts include only markers the test itself causes. Besides clustering, the tests check a cache
 * that maps items to markers and back, and the labels the route screen puts on a stored tracking
 * log.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.peltafen.bapm.AppTestBase;
import com.peltafen.bapmlibs.home.route.MapRouteFragment;
import com.peltafen.base.map.MapCameraHelper;
import com.peltafen.base.map.MapController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The maps' rules: employees grouped into clusters by zoom, and the turns and jumps a route labels. */
public class MapRulesTest extends AppTestBase {

	/**
	 * Uses the name as both user name and employee id, so one letter identifies each test item.
	 */
	private static EmployeeLocation employee(String name, float lat, float lng) {
		EmployeeLocation employee = new EmployeeLocation();
		employee.userName = name;
		employee.employeeId = name;
		employee.lat = lat;
		employee.lng = lng;
		return employee;
	}

	/**
	 * Returns titles in the map's add order; the tests below find the two-member group by its
	 * title "2".
	 */
	private static List<String> titles(GoogleMap map) {
		List<String> titles = new ArrayList<>();
		for (Marker marker : map.getMarkers()) {
			titles.add(marker.getTitle());
		}
		return titles;
	}

	@Test
	public void nearEmployeesClusterAndSplitAsTheZoomGrows() {
		launch();
		MapController controller = main.getMapController();
		GoogleMap map = controller.getMap();
		// Empties the shared map so the marker counts below include only what the handler adds.
		map.clear();
		MarkerHandler<EmployeeLocation> handler = new MarkerHandler<>(main, controller);
		// As the camera-idle listener, the handler regroups after every moveCamera, once the main
		// looper runs.
		map.setOnCameraIdleListener(handler);
		// A and B about 100 m apart, C about 19 km north.
		handler.setItems(Arrays.asList(employee("A", 21.0300f, 105.8500f), employee("B", 21.0305f, 105.8508f),
				employee("C", 21.2000f, 105.8500f)));

		// A world of 256 dp times 2^10 gives about 143 m per dp at latitude 21, so A and B lie
		// under 1 dp apart and C about 133 dp away: two markers.
		map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(21.1, 105.85), 10));
		waitFor("one cluster of two and C", () -> map.getMarkers().size() == 2 && titles(map).contains("2"));
		// Kept so it can be tried again after the zoom-in has replaced it.
		Marker group = map.getMarkers().get(titles(map).indexOf("2"));
		// At zoom 17 the scale is about 1.1 m per dp, so A and B are roughly 90 dp apart and show
		// as separate markers.
		map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(21.03, 105.85), 17));
		waitFor("three markers", () -> map.getMarkers().size() == 3 && !titles(map).contains("2"));
		// The group's marker is gone, and with it the way from that marker to the group.
		assertFalse(handler.onMarkerClick(group));
		// Zooming back out must rebuild the group, so splitting it did not drop A or B from the
		// handler.
		map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(21.1, 105.85), 10));
		waitFor("the cluster again", () -> map.getMarkers().size() == 2 && titles(map).contains("2"));
	}

	@Test
	public void aShownMarkerLeadsBackToItsItem() {
		launch();
		// Removing by marker must also clear the item's side of the map, which getMarker checks
		// below.
		ClusterMarkerMap<String> cache = new ClusterMarkerMap<>();
		MapCameraHelper shown = new MapCameraHelper().fromOptions(main.getMapController(), new MarkerOptions().position(new LatLng(21.03, 105.85)));
		cache.put("A", shown);
		assertEquals("A", cache.getItem(shown.marker));
		cache.remove(shown);
		assertNull(cache.getMarker("A"));
	}

	@Test
	public void routeLabelsTheTurnAndTheLongJump() {
		launch();
		login("nhanvien1", "123456");
		// North in four steps of 200 m, east in three, then a 2 km jump east.
		float[][] points = { { 21.0000f, 105.8000f }, { 21.0018f, 105.8000f }, { 21.0036f, 105.8000f },
				{ 21.0054f, 105.8000f }, { 21.0072f, 105.8000f }, { 21.0072f, 105.8019f }, { 21.0072f, 105.8038f },
				{ 21.0072f, 105.8057f }, { 21.0072f, 105.8257f } };
		// Keyed by the same order id that the route screen is given below, which is how the
		// fragment finds these fixes.
		TrackingLog log = new TrackingLog();
		log.init("TU-ROUTE", true, 1700000000L, true);
		// 0.0018° of latitude is about 200 m. At latitude 21, 0.0019° of longitude is about 197 m
		// and 0.02° about 2.1 km.
		for (int i = 0; i < points.length; i++) {
			MovementLog2 fix = new MovementLog2();
			fix.realmSet$id("TU-ROUTE-" + i);
			fix.realmSet$orderID("TU-ROUTE");
			fix.realmSet$latitude(points[i][0]);
			fix.realmSet$longitude(points[i][1]);
			log.getMovementLogRealm().add(fix);
		}
		// Stores the log with its fixes, replacing rows with the same ids from an earlier run.
		main.getDatabase().getRealm().copyToRealmOrUpdate(log);
		GoogleMap map = main.getMapController().getMap();
		map.clear();

		OrderDto order = new OrderDto();
		order.orderId = "TU-ROUTE";
		main.showFragment(MapRouteFragment.newInstance(order));
		// One polyline means the route has been drawn. Only flat markers are taken as its labels.
		waitFor("the route", () -> map.getPolylines().size() == 1);
		List<Marker> labels = new ArrayList<>();
		for (Marker marker : map.getMarkers()) {
			if (marker.isFlat()) {
				labels.add(marker);
			}
		}
		assertEquals(2, labels.size());
		// The turn east is labelled on the second northward stretch, heading north.
		assertEquals(21.0027, labels.get(0).getPosition().latitude, 1e-4);
		assertEquals(105.8000, labels.get(0).getPosition().longitude, 1e-4);
		assertEquals(0, labels.get(0).getRotation(), 0.5);
		// The jump of over 800 m is labelled on the first eastward stretch, heading east.
		assertEquals(21.0072, labels.get(1).getPosition().latitude, 1e-4);
		// 105.80095 is the middle of the first eastward stretch, (105.8000 + 105.8019) / 2. A
		// rotation of 90 points east.
		assertEquals(105.80095, labels.get(1).getPosition().longitude, 1e-4);
		assertEquals(90, labels.get(1).getRotation(), 0.5);
	}
}
