/*
 * Stands in for Google Maps' GoogleMap (com.google.android.gms.maps). Google Maps needs Google
 * Play services and draws the map itself, so this project carries a plain stand-in that draws
 * nothing: it keeps the markers, polylines, camera and listeners, and calls the listeners back as
 * the map would.
 */
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Used on the main thread. A camera move ends on the next turn of the main looper: an animation's
 * callback gets onFinish (or onCancel when stopped or replaced first), then the camera-idle
 * listener runs.
 */
public class GoogleMap {
    static final float MIN_ZOOM = 2.0f;
    static final float MAX_ZOOM = 21.0f;

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private View view;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private OnCameraIdleListener cameraIdleListener;
    private OnMarkerClickListener markerClickListener;
    private Runnable animation;
    private CancelableCallback animationCallback;
    private final Runnable cameraIdle = new Runnable() {
        @Override
        public void run() {
            if (cameraIdleListener != null) {
                cameraIdleListener.onCameraIdle();
            }
        }
    };

    GoogleMap(View view) {
        this.view = view;
    }

    void setView(View view) {
        this.view = view;
    }

    int viewWidth() {
        return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
    }

    int viewHeight() {
        return view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
    }

    float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    /**
     * Removes every marker and polyline.
     */
    public void clear() {
        markers.clear();
        polylines.clear();
    }

    /**
     * The markers on the map now, in the order they were added.
     */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    public List<Polyline> getPolylines() {
        return Collections.unmodifiableList(new ArrayList<>(polylines));
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, viewWidth(), viewHeight(), density());
    }

    public void moveCamera(CameraUpdate update) {
        stopAnimation();
        camera = clamp(update.move.apply(this));
        cameraMoved();
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        stopAnimation();
        final CameraPosition target = clamp(update.move.apply(this));
        animationCallback = callback;
        animation = new Runnable() {
            @Override
            public void run() {
                CancelableCallback finished = animationCallback;
                animation = null;
                animationCallback = null;
                camera = target;
                if (finished != null) {
                    finished.onFinish();
                }
                cameraMoved();
            }
        };
        handler.post(animation);
    }

    /**
     * Stops a running animation where the camera is, and tells its callback onCancel.
     */
    public void stopAnimation() {
        if (animation != null) {
            CancelableCallback cancelled = animationCallback;
            handler.removeCallbacks(animation);
            animation = null;
            animationCallback = null;
            if (cancelled != null) {
                cancelled.onCancel();
            }
        }
    }

    /**
     * What a tap on the marker does: the click listener gets it, and unless it consumes the tap
     * the camera centres on the marker.
     */
    public boolean performMarkerClick(Marker marker) {
        if (!markers.contains(marker)) {
            return false;
        }
        if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
            animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        }
        return true;
    }

    private void cameraMoved() {
        handler.removeCallbacks(cameraIdle);
        handler.post(cameraIdle);
    }

    private static CameraPosition clamp(CameraPosition position) {
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.zoom));
        return zoom == position.zoom ? position : new CameraPosition(position.target, zoom);
    }
}
