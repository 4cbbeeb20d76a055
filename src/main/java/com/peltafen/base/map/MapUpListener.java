package com.peltafen.base.map;

import android.view.MotionEvent;

/**
 * Receives the touch-up event on the map view.
 */
public interface MapUpListener
{
	public void onMapUp(MotionEvent event);
}
