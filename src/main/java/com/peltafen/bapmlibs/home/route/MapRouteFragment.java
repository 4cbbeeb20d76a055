/*
 * Shows one order's travelled route on the shared map held by the main activity. Binding the views
 * starts an asynchronous download whose callback either calls drawRoutes or reports that there is
 * no data. drawRoutes draws each track as a coloured polyline with start and stop markers and
 * labels turning points. It then fits the camera to every valid point collected across all tracks.
 */
package com.peltafen.bapmlibs.home.route;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.peltafen.bapmlibs.ColorResources;
import com.peltafen.bapmlibs.DrawableRes;
import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.MainActivity;
import com.peltafen.bapmlibs.StringResourceIds;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.bapmlibs.general.PageType;
import com.peltafen.base.AbstractFragment;
import com.peltafen.base.dialog.WaitingDialogHelper;
import com.peltafen.base.map.MapGeometry;
import com.peltafen.base.map.MapManager;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommonUtils;
import unnamed.DownloadTrackingTask;
import unnamed.FragmentFactory;
import unnamed.FragmentScreen;
import unnamed.MovementLog;
import unnamed.OrderDto;
import unnamed.TrackingData;

public class MapRouteFragment extends AbstractFragment implements View.OnClickListener {

    private static final int COLOR_COUNT = 5;

    @FragmentFactory(method = "newInstance")
    public static MapRouteFragment newInstance(OrderDto delivery) {
        Bundle args = createArguments(PageType.ROUTE_FRAGMENT, StringResourceIds.home_tracking_btn, LayoutRes.route_fragment, NONE);
        MapRouteFragment instance = new MapRouteFragment();
        // The order is kept in a field set here; the bundle carries only the page settings.
        instance.setRouteItem(delivery);
        instance.setArguments(args);
        return instance;
    }


    MainActivity mainActivity;
    OrderDto routeItem;
    private MapManager mapManager;

    /**
     * Five colours in the order filled in onInitViews; drawRoutes picks entry colorIndex %
     * COLOR_COUNT, so COLOR_COUNT must match this array's length.
     */
    private int[] routeColors;
    /**
     * Every valid position drawn, across all tracks, used to fit the camera.
     */
    private List<LatLng> routePoints;

    @Override
    public void onInitViews(View rootView) {
        super.onInitViews(rootView);
        mainActivity = (MainActivity) getActivity();
        mainActivity.setBackNavigation();
        mapManager = mainActivity.getMapController();
        mainActivity.setMapOverlayVisible(false);
        routeColors = new int[]{
                ContextCompat.getColor(mainActivity, ColorResources.stop_color),
                ContextCompat.getColor(mainActivity, ColorResources.normal_color),
                ContextCompat.getColor(mainActivity, ColorResources.high_speed_color),
                ContextCompat.getColor(mainActivity, ColorResources.speeding_color),
                ContextCompat.getColor(mainActivity, ColorResources.nosignal_color)
        };
    }

    @Override
    protected void bindViews(View rootView) {
        // Created before loadRoute so the download callback has a list to fill.
        routePoints = new ArrayList<>();
        loadRoute();
        ImageView locationButton = (ImageView) rootView.findViewById(ViewIds.monitoring_location_btn);
        locationButton.setOnClickListener(this);
    }

    private void drawRoute(TrackingData trackingData, int color) {
        Log.e("movementList", "size: " + trackingData.movementLogs.size());
        PolylineOptions options = new PolylineOptions();
        for (MovementLog movement : trackingData.movementLogs) {
            // Positions CommonUtils rejects are left out of both the line and the camera bounds.
            if (CommonUtils.isInvalidLatLng(movement.position)) {
                continue;
            }
            options.add(movement.position);
            routePoints.add(movement.position);
        }
        Polyline routePath = mapManager.getMap().addPolyline(options);
        routePath.setWidth(5f);
        routePath.setColor(color);

        // Markers use the first and last log as they are; if either position is invalid drawMarker
        // skips it, so a track can show a single marker.
        if (trackingData.movementLogs != null && trackingData.movementLogs.size() > 0) {
            drawMarker(trackingData.movementLogs.get(0), "Start", DrawableRes.ic_marker_tracking_start);
            drawMarker(trackingData.movementLogs.get(trackingData.movementLogs.size() - 1), "Stop", DrawableRes.ic_marker_tracking_end);
        }

    }

    private void drawMarker(MovementLog movement, String title, int iconRes) {
        if (CommonUtils.isInvalidLatLng(movement.position)) {
            return;
        }

        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(movement.position)
                .title(title)
                .icon(BitmapDescriptorFactory.fromResource(iconRes));
        mapManager.getMap().addMarker(markerOption);
    }

    /**
     * Splits a track into runs and labels the start of each run; n movements give n - 1 segments,
     * each with a heading and a midpoint.
     */
    private void mergeSegments(TrackingData trackingData) {
        List<MovementLog> movements = trackingData.movementLogs;
        ArrayList<RouteSegment> data = new ArrayList<>();
        for (int i = 0; i < movements.size() - 1; i++) {
            RouteSegment pair = new RouteSegment().measure(movements.get(i).position, movements.get(i + 1).position, mapManager);
            data.add(pair);
        }

        int startIndex = 1;
        for (int i = 1; i < data.size() - 1; i++) {
            // Folds the heading change into 0..180: headings 350 and 10 differ by 340, giving a
            // turn of 20, which fails the turn test.
            float angleDifference = (Math.abs(data.get(i).heading - data.get(i + 1).heading)) % 360;
            float turnAngle = angleDifference > 180 ? 360 - angleDifference : angleDifference;
            float distance = (float) MapGeometry.computeDistance(data.get(startIndex).midpoint, data.get(i + 1).midpoint);
            // A run ends at a turn above 20 with the run's first midpoint more than 30 away, or at
            // any distance above 800; a 45 turn at distance 50 labels segment startIndex and
            // starts the next run at i + 1.
            if ((turnAngle > 20 && distance > 30) || distance > 800) {
                data.get(startIndex).drawOn(mapManager);
                startIndex = i + 1;
            }
        }
    }

    private void loadRoute() {
        WaitingDialogHelper.show(mainActivity);
        DownloadTrackingTask task = new DownloadTrackingTask(new MapRouteCallback(this));
        // Uses mainActivity and routeItem, so both must already be set.
        task.submitDownloadTracking(mainActivity.getAccountData().token, routeItem.orderId);
    }

    void drawRoutes(List<TrackingData> tracking) {
        int colorIndex = 0;
        for (TrackingData trackingData : tracking) {
            // Colours cycle: the sixth track has colorIndex 5, and 5 % 5 = 0 picks stop_color
            // again.
            drawRoute(trackingData, routeColors[colorIndex++ % COLOR_COUNT]);
            mergeSegments(trackingData);
        }
        // Runs after all tracks so the bounds cover every collected point.
        mapManager.fitBounds(routePoints);
    }

    boolean hasRouteData(List<TrackingData> data) {
        for (TrackingData trackingData : data) {
            // True as soon as one non-null entry has a movement log; an empty list gives false.
            if (trackingData != null && trackingData.movementLogs.size() != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.monitoring_location_btn) {
            mapManager.moveCamera(mainActivity.getLocationHelper().getLocation());
        }
    }

    private void setRouteItem(OrderDto orderDto) {
        routeItem = orderDto;
    }

    @Override
    public void onReload() {
        // Clears the map before replacing this screen with the route list.
        mapManager.clearMap();
        mainActivity.showFragment(FragmentScreen.ROUTE_FRAMGMENT.createFragment(true));
    }
}
