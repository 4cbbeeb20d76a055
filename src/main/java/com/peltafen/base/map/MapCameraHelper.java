package com.peltafen.base.map;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import unnamed.CommonUtils;
import unnamed.EmployeeLocation;

/**
 * Two roles: a marker drawn on the map (with a tag) for the clustering renderer, and the camera
 * moves to the selected employee, whose marker it draws.
 */
public class MapCameraHelper
{
	public Marker marker;
	public Object tag;

	/**
	 * Draws the employee's marker and holds it.
	 */
	public MapCameraHelper fromItem(MapManager mapManager, EmployeeLocation employee)
	{
		return fromOptions(mapManager, optionsFor(employee));
	}

	/**
	 * Draws a marker from the options and holds it.
	 */
	public MapCameraHelper fromOptions(MapManager mapManager, MarkerOptions options)
	{
		marker = mapManager.getMap().addMarker(options);
		return this;
	}

	/**
	 * Draws the selected employee's marker and glides the camera to it (on each refresh while
	 * the employee is tracked).
	 */
	public void focusOn(MapController controller, EmployeeLocation employee)
	{
		if(select(controller, employee))
		{
			controller.getMap().animateCamera(CameraUpdateFactory.newLatLng(employee.getPosition()));
		}
	}

	/**
	 * Draws the selected employee's marker and centres the camera on it.
	 */
	public void moveCamera(MapController controller, EmployeeLocation employee)
	{
		if(select(controller, employee))
		{
			controller.moveCamera(employee.getPosition());
		}
	}

	/**
	 * The selection marker replaces any earlier one; an employee without a position gets none.
	 */
	private boolean select(MapController controller, EmployeeLocation employee)
	{
		LatLng position = employee.getPosition();
		if(controller.getMap() == null || CommonUtils.isInvalidLatLng(position))
		{
			return false;
		}
		controller.clearSelection();
		fromOptions(controller, optionsFor(employee).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
		controller.selectionMarker = marker;
		return true;
	}

	private static MarkerOptions optionsFor(EmployeeLocation employee)
	{
		return new MarkerOptions().position(employee.getPosition()).title(employee.userName);
	}
}
