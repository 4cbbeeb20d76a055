/*
 * Checks which track an order's route map draws. When the server holds tracks for the order, the
 * map draws them with Start and Stop markers. When it holds none, the map draws the phone's own
 * GPS track, with a flat marker where the path turns. The phone's track is made by feeding fixes
 * ten seconds apart through the shadow LocationManager, and the route is then reopened from Home's
 * tracking list.
 */
package com.peltafen.bapm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.widget.ListView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.peltafen.bapmlibs.home.route.MapRouteFragment;

import org.junit.Test;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

public class RouteJobTest extends WorkSteps {

	/**
	 * Three fixes east along latitude 10.78, then two south along longitude 106.70, so the path
	 * turns once, at the third point.
	 */
	private static final double[][] WALK = {{10.78, 106.69}, {10.78, 106.695}, {10.78, 106.70}, {10.775, 106.70}, {10.77, 106.70}};

	/** Opens the tracking list from Home and the order's route map. */
	private GoogleMap route(String code) {
		home();
		click(R.id.home_tracking_btn);
		ListView list = main.findViewById(R.id.working_listview);
		waitFor("the tracking list", () -> list.getAdapter() != null);
		// Four of the orders DH0001, 0002, 0005 and 0006 must be listed before one is tapped.
		assertTrue(rows(list).toString(), rows(list).stream().filter(r -> r.matches(".*DH000[1256].*")).count() == 4);
		tapOrder(list, code);
		assertTrue(onScreen(), screen() instanceof MapRouteFragment);
		GoogleMap map = main.getMapController().getMap();
		waitFor("the route of " + code, () -> !map.getPolylines().isEmpty());
		return map;
	}

	private static List<String> titles(GoogleMap map) {
		// Flat markers are reported as "turn", so a turn marker can be checked by its place in the
		// list without relying on its title.
		return map.getMarkers().stream().map(m -> m.isFlat() ? "turn" : m.getTitle()).collect(Collectors.toList());
	}

	@Test
	public void drawsTheServersTracksElseThePhonesOwn() throws Exception {
		launch();
		login("nhanvien1", "123456");

		GoogleMap map = route("DH0005");
		assertEquals(1, map.getPolylines().size());
		List<LatLng> line = map.getPolylines().get(0).getPoints();
		assertEquals(4, line.size());
		assertEquals(10.7769, line.get(0).latitude, 1e-4);
		assertEquals("[Start, Stop]", titles(map).toString());
		// The Stop marker must sit on the line's last point.
		assertEquals(line.get(3).longitude, map.getMarkers().get(1).getPosition().longitude, 1e-9);

		// The server has no tracks of DH0001: walk it with the phone's GPS, turning south.
		moveWithPhoto("DH0001");
		LocationManager gps = main.getSystemService(LocationManager.class);
		for (double[] p : WALK) {
			// Ten seconds of idle time before each fix spaces the fixes as a walk would.
			idle(Duration.ofSeconds(10));
			Location fix = new Location(LocationManager.GPS_PROVIDER);
			fix.setLatitude(p[0]);
			fix.setLongitude(p[1]);
			fix.setAccuracy(5);
			fix.setTime(System.currentTimeMillis());
			// Elapsed realtime is set from the shadow clock, so each fix carries a current age.
			fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
			shadowOf(gps).simulateLocation(fix);
			idle();
		}
		map = route("DH0001");
		line = map.getPolylines().get(0).getPoints();
		assertTrue(line.toString(), line.size() >= 4);
		// The drawn line's third point must be at the walk's third fix, where it turns.
		assertEquals(WALK[2][1], line.get(2).longitude, 1e-4);
		assertEquals("[Start, Stop, turn]", titles(map).toString());
		Marker turn = map.getMarkers().get(2);
		assertEquals("the turn is labelled where the walk went east", 10.78, turn.getPosition().latitude, 1e-4);
	}
}
