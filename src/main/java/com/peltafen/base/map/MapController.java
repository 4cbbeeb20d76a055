package com.peltafen.base.map;

import android.content.Context;
import android.view.MotionEvent;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommonUtils;
import unnamed.EmployeeLocation;

/**
 * The main activity's map: the overview of all employees, the fly-to and the marker of the one
 * selected (drawn by MapCameraHelper).
 */
public class MapController extends MapManager
		implements MapTouchListener, MapGestureListener, MapDownListener, MapUpListener
{
	/**
	 * Street level, used when flying to an employee or to the own position.
	 */
	public static final float DETAIL_ZOOM = 16.0f;
	private static final int ANIMATION_MS = 1000;
	/**
	 * The employees' positions the overview last fitted; resetView returns to them.
	 */
	private final List<LatLng> overview = new ArrayList<LatLng>();
	Marker selectionMarker;

	public MapController(Context context)
	{
		super(context);
	}

	public void setMap(GoogleMap map)
	{
		this.map = map;
	}

	// Nothing dispatches touches on the map view (the map handles its own gestures), so these
	// have nothing to do.
	@Override
	public void onMapTouch(MotionEvent event)
	{
	}

	@Override
	public void onMapGesture(MotionEvent event)
	{
	}

	@Override
	public void onMapDown(MotionEvent event)
	{
	}

	@Override
	public void onMapUp(MotionEvent event)
	{
	}

	/**
	 * Fits the camera to every employee with a position; the markers follow on camera idle.
	 */
	public void showMarkers(List<EmployeeLocation> employees)
	{
		overview.clear();
		for(EmployeeLocation employee : employees)
		{
			if(!CommonUtils.isInvalidLatLng(employee.getPosition()))
			{
				overview.add(employee.getPosition());
			}
		}
		fitBounds(overview);
	}

	/**
	 * Back to the overview of the employees last shown.
	 */
	public void resetView()
	{
		fitBounds(overview);
	}

	public void clearSelection()
	{
		if(selectionMarker != null)
		{
			selectionMarker.remove();
			selectionMarker = null;
		}
	}

	public void setInteractive(boolean interactive)
	{
		if(map != null)
		{
			map.getUiSettings().setAllGesturesEnabled(interactive);
		}
	}

	public void setEnabled(boolean enabled)
	{
		setInteractive(enabled);
	}

	/**
	 * Stops a running camera animation; its callback gets onCancel.
	 */
	public void cancelAnimation()
	{
		if(map != null)
		{
			map.stopAnimation();
		}
	}

	/**
	 * Flies to the point at street level. With no valid point the camera stays and the callback
	 * finishes at once.
	 */
	public void animateTo(LatLng latLng, GoogleMap.CancelableCallback callback)
	{
		if(map == null || CommonUtils.isInvalidLatLng(latLng))
		{
			callback.onFinish();
			return;
		}
		map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, DETAIL_ZOOM), ANIMATION_MS, callback);
	}

	/**
	 * Flies to the point (the own position) at street level; a missing or (0, 0) point is ignored.
	 */
	public void moveTo(LatLng latLng)
	{
		if(map != null && !CommonUtils.isInvalidLatLng(latLng))
		{
			map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, DETAIL_ZOOM), ANIMATION_MS, null);
		}
	}

	/**
	 * Empties the map, the selection included.
	 */
	public void reset()
	{
		clearSelection();
		clearMap();
	}

	/**
	 * Sets the camera where it is, so that the camera-idle listeners redraw their markers.
	 */
	public void refresh()
	{
		if(map != null)
		{
			map.moveCamera(CameraUpdateFactory.newCameraPosition(map.getCameraPosition()));
		}
	}
}
