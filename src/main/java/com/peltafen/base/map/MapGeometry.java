package com.peltafen.base.map;

import com.google.android.gms.maps.model.LatLng;

import unnamed.CommonUtils;

/**
 * Geometry on map coordinates.
 */
public class MapGeometry
{
	/**
	 * Distance in metres between two points, 0 when either is null.
	 */
	public static double computeDistance(LatLng from, LatLng to)
	{
		return CommonUtils.distanceMeters(from, to);
	}
}
