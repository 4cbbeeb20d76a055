/*
 * Callback that hands a raw map touch MotionEvent to an implementer.
 */
package com.peltafen.base.map;

import android.view.MotionEvent;

public interface MapTouchListener
{
	public void onMapTouch(MotionEvent event);
}
