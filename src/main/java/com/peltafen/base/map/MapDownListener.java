package com.peltafen.base.map;

import android.view.MotionEvent;

/**
 * Receives the touch-down event on the map view.
 */
public interface MapDownListener
{
	public void onMapDown(MotionEvent event);
}
