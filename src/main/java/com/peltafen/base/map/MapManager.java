package com.peltafen.base.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

import unnamed.CommonUtils;

/**
 * Draws on the shared map and moves its camera. Every method does nothing until the map is set.
 */
public class MapManager
{
	/**
	 * Room left around fitted points, in dp.
	 */
	private static final int FIT_PADDING_DP = 48;
	private static final int ARROW_SIZE_DP = 16;
	private static final int ARROW_COLOR = 0xff1565c0;
	protected final Context context;
	protected GoogleMap map;
	private BitmapDescriptor arrowIcon;

	public MapManager(Context context)
	{
		this.context = context;
	}

	public GoogleMap getMap()
	{
		return map;
	}

	/**
	 * Moves the camera so that every point shows. An empty list leaves the camera where it is.
	 */
	public void fitBounds(List<LatLng> points)
	{
		if(map == null || points == null || points.isEmpty())
		{
			return;
		}
		LatLngBounds.Builder builder = LatLngBounds.builder();
		for(LatLng point : points)
		{
			builder.include(point);
		}
		int padding = (int) (FIT_PADDING_DP * context.getResources().getDisplayMetrics().density);
		map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding));
	}

	/**
	 * Centres the camera on the point at the current zoom; a missing or (0, 0) point is ignored.
	 */
	public void moveCamera(LatLng latLng)
	{
		if(map != null && !CommonUtils.isInvalidLatLng(latLng))
		{
			map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
		}
	}

	/**
	 * Removes every marker and line.
	 */
	public void clearMap()
	{
		if(map != null)
		{
			map.clear();
		}
	}

	/**
	 * The heading from start to end in degrees, clockwise from north (-180 to 180). Route
	 * segments compare the headings of neighbours to find turns.
	 */
	public double calculateHeading(LatLng start, LatLng end)
	{
		return CommonUtils.bearingBetween(end, start);
	}

	/**
	 * Marks the direction of travel at a point: a flat arrow turned to the heading.
	 */
	public void addSegmentLabel(LatLng midpoint, float heading)
	{
		if(map == null)
		{
			return;
		}
		map.addMarker(new MarkerOptions().position(midpoint).icon(getArrowIcon())
				.anchor(0.5f, 0.5f).flat(true).rotation(heading));
	}

	private BitmapDescriptor getArrowIcon()
	{
		if(arrowIcon == null)
		{
			int size = (int) (ARROW_SIZE_DP * context.getResources().getDisplayMetrics().density);
			Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
			Path path = new Path();
			path.moveTo(size / 2f, 0);
			path.lineTo(size, size);
			path.lineTo(size / 2f, size * 0.7f);
			path.lineTo(0, size);
			path.close();
			Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setColor(ARROW_COLOR);
			new Canvas(bitmap).drawPath(path, paint);
			arrowIcon = BitmapDescriptorFactory.fromBitmap(bitmap);
		}
		return arrowIcon;
	}
}
