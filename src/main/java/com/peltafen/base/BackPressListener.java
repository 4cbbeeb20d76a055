/*
 * A callback interface with a single back-press method.
 */
package com.peltafen.base;

public interface BackPressListener
{
	public void onBackPressed();
}
