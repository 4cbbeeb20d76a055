/*
 * Callback that hands a map gesture's raw MotionEvent to an implementer.
 */
package com.peltafen.base.map;

import android.view.MotionEvent;

public interface MapGestureListener
{
	public void onMapGesture(MotionEvent event);
}
