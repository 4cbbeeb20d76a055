/*
 * Identifies a controller by an int id, which ControllerManager uses as the key for its stack
 * checks and data cache.
 */
package com.peltafen.base;

public interface Controller
{
	public int getId();

	public Controller withId(int id);
}
