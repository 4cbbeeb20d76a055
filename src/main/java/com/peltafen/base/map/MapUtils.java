package com.peltafen.base.map;

import com.google.android.gms.maps.model.LatLng;

/**
 * Map helpers for the report screens.
 */
public class MapUtils
{
	/**
	 * Distance in metres between two points, 0 when either is null.
	 */
	public static double distance(LatLng from, LatLng to)
	{
		return MapGeometry.computeDistance(from, to);
	}
}
