/*
 * Draws an order's recorded routes on the activity's map. newInstance turns each TrackingRecord
 * into TrackingData with its movements loaded; onInitViews fetches the map controller and route
 * colors, and bindViews, which needs both, draws the routes, gathers their valid points and fits
 * the camera to them. Each route gets a colored polyline with start and stop markers, then a
 * sparser set of segments chosen by turn angle and distance. onReload clears the map and goes back
 * to the order pager.
 */
package com.peltafen.bapmlibs.home.report.detail;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.peltafen.base.AbstractFragment;
import com.peltafen.base.ThreadGuard;
import com.peltafen.base.map.MapController;
import com.peltafen.base.map.MapUtils;
import com.peltafen.bapmlibs.ColorResources;
import com.peltafen.bapmlibs.DrawableRes;
import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.MainActivity;
import com.peltafen.bapmlibs.StringResourceIds;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.bapmlibs.general.PageType;
import com.peltafen.bapmlibs.home.route.RouteSegment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommonUtils;
import unnamed.FragmentFactory;
import unnamed.MovementLog;
import unnamed.OrderDto;
import unnamed.TrackingData;
import unnamed.TrackingRecord;

public class ReportMapRouteFragment extends AbstractFragment implements View.OnClickListener {

    /**
     * Passed to Polyline.setWidth, which takes screen pixels.
     */
    private static final int LINE_WIDTH = 5;
    private MainActivity activity;
    private MapController mapController;
    /**
     * Valid points from all routes in one list, read only to fit the camera after every route is
     * drawn.
     */
    private List<LatLng> routePoints;
    /**
     * Five colors; drawRoutes picks one per route by index modulo 5.
     */
    private int[] routeColors;
    // Filled by the factory; a screen the system recreates has none and shows the empty-route message.
    private List<TrackingData> routes = new ArrayList<>();
    private OrderDto order;
    private List<TrackingRecord> reportGroups;

    @FragmentFactory(name = "newInstance")
    public static ReportMapRouteFragment newInstance(OrderDto order, List<TrackingRecord> reportGroups) {
        ReportMapRouteFragment fragment = new ReportMapRouteFragment();
        int pageTitle = StringResourceIds.home_tracking_btn;
        Bundle args = createArguments(PageType.ROUTE_FRAGMENT, pageTitle, LayoutRes.route_fragment, NONE);
        // setReportData converts the records into TrackingData right away, before the arguments
        // are attached.
        fragment.setReportData(order, reportGroups);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onInitViews(View rootView) {
        super.onInitViews(rootView);
        activity = (MainActivity) getActivity();
        activity.setBackNavigation();
        mapController = activity.getMapController();
        activity.setMapOverlayVisible(false);
        routeColors = new int[]{ContextCompat.getColor(activity, ColorResources.stop_color),ContextCompat.getColor(activity, ColorResources.normal_color),
                ContextCompat.getColor(activity, ColorResources.high_speed_color), ContextCompat.getColor(activity, ColorResources.speeding_color), ContextCompat.getColor(activity, ColorResources.nosignal_color)};

    }

    @Override
    protected void bindViews(View rootView) {

        // Reset on every bind so points from an earlier bind are not fitted again.
        routePoints = new ArrayList<>();
        loadRoutes();

        // for mapController btn
        ImageView goCurrentLocationBtn = (ImageView) rootView.findViewById(ViewIds.monitoring_location_btn);
        goCurrentLocationBtn.setOnClickListener(this);
    }

    private void drawRoute(TrackingData trackingData, int color) {
        Log.e("movementList", "size: " + trackingData.movementLogs.size());

        PolylineOptions lineOptions = new PolylineOptions();
        for (MovementLog movementLog : trackingData.movementLogs) {
            // Invalid positions are left out of both the polyline and the camera bounds, yet the
            // line still joins the points on either side of such a gap.
            if (!CommonUtils.isInvalidLatLng(movementLog.position)) {
                LatLng latLng = movementLog.position;
                lineOptions.add(latLng);
                routePoints.add(latLng);
            }
        }
        Polyline line = mapController.getMap().addPolyline(lineOptions);
        line.setWidth(LINE_WIDTH);
        line.setColor(color);

        // mark start & stop
        if(trackingData.movementLogs != null && trackingData.movementLogs.size() > 0) {
            MovementLog start = trackingData.movementLogs.get(0);
            addMarker(start, "Start", DrawableRes.ic_marker_tracking_start);
            int endPosition = trackingData.movementLogs.size() - 1;
            MovementLog end = trackingData.movementLogs.get(endPosition);
            addMarker(end, "Stop", DrawableRes.ic_marker_tracking_end);
        }
    }

    private void addMarker(MovementLog movementLog, String text, int iconId) {
        if (!CommonUtils.isInvalidLatLng(movementLog.position)) {
            MarkerOptions options = new MarkerOptions();
            options.position(movementLog.position).title(text)
                    .icon(BitmapDescriptorFactory.fromResource(iconId));
            mapController.getMap().addMarker(options);
        }
    }

    private void drawSegments(TrackingData trackingData) {
        List<MovementLog> movementLogs = trackingData.movementLogs;
        List<RouteSegment> segments = new ArrayList<>();
        // n logs give n - 1 segments, one per consecutive pair.
        for (int i = 0; i < movementLogs.size() - 1; i++) {
            LatLng pStart = movementLogs.get(i).position;
            LatLng pEnd = movementLogs.get(i + 1).position;
            RouteSegment segment = new RouteSegment().measure(pStart, pEnd, mapController);
            segments.add(segment);
        }
        // prevSegId points at the pending segment; it is drawn once the route has turned and moved
        // far enough from it, and the segment after the current one becomes pending.
        int prevSegId = 1;
        for (int index = 1; index < segments.size() - 1; index++) {
            RouteSegment lastSegment = segments.get(prevSegId);
            RouteSegment segment = segments.get(index);
            RouteSegment nextSegment = segments.get(index + 1);

            // The heading difference is folded into 0 to 180: headings 350 and 10 give 340, then
            // 360 - 340 = 20, which is not above 20, so only a distance above 800 would draw.
            float theta = (Math.abs(segment.heading - nextSegment.heading) % 360);
            if (theta > 180) theta = 360 - theta;

            // Measured from the pending segment's midpoint to the next segment's midpoint, so it
            // grows while segments are passed over.
            float distance = (float) MapUtils.distance(lastSegment.midpoint, nextSegment.midpoint);

            // With 5 logs there are 4 segments and index runs 1 and 2; if index 1 passes this
            // test, segment 1 is drawn and segment 2 becomes pending.
            if ((theta > 20 && distance > 30) || distance > 800) {
                lastSegment.drawOn(mapController);
                prevSegId = index + 1;
            }
        }
    }

    private void loadRoutes() {
        Log.e("TrackingLog", "S\u1eed d\u1ee5ng l\u1ed9 tr\u00ecnh t\u1eeb Server");

        // The empty-route message appears only when no route has any movement log; one non-empty
        // route is enough to draw them all.
        if (hasRoutePoints(routes)) {
            drawRoutes(routes);
        } else {
            String errorMsg = getResources().getString(StringResourceIds.route_empty);
            ThreadGuard.showMessage(activity, errorMsg);
        }
    }

    /**
     * draw routes and add lastSegment
     */
    private void drawRoutes(List<TrackingData> routes) {
        int index = 0;
        for (TrackingData trackingData : routes) {
            // Colors cycle by route order: routes 0 to 4 take the five colors in turn and route 5
            // starts again at the first.
            int color = routeColors[index++ % 5];
            drawRoute(trackingData, color);
            drawSegments(trackingData);
        }

        mapController.fitBounds(routePoints);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == ViewIds.monitoring_location_btn) {
            mapController.moveCamera(activity.getLocationHelper().getLastLocation());
        }
    }

    private void setReportData(OrderDto order, List<TrackingRecord> reportGroups) {
        this.order = order;
        this.reportGroups = reportGroups;

        // 1. convert to TrackingData
        routes = new ArrayList<>();
        for (TrackingRecord record : reportGroups) {
            TrackingData trackingData = record.toTrackingData();
            routes.add(trackingData);
        }

        // 2. convert every item to TrackingMovements
        for (TrackingData trackingData : routes) {
            // loadMovements runs on each route's movements before any drawing reads movementLogs.
            trackingData.loadMovements(trackingData.movements);
        }

    }

    private boolean hasRoutePoints(List<TrackingData> routes) {
        for (TrackingData route : routes) {
            // Null routes are skipped, and a route counts as soon as it has one log, whether its
            // position is valid or not.
            if (route != null && route.movementLogs.size() != 0) return true;
        }
        return false;
    }

    @Override
    public void onReload() {
        // The map comes from the activity, so its drawings are cleared before showing a pager
        // rebuilt from the same order and records.
        mapController.clearMap();
        AbstractFragment fragment = ReportOrderViewPager.newInstance(order, reportGroups);
        activity.showFragment(fragment);

    }
}
