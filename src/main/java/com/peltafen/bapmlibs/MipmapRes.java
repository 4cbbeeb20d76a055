/*
 * Holds the single int constant ic_launcher, the lowest value across these constant classes.
 */
package com.peltafen.bapmlibs;

public final class MipmapRes {
	public static final int ic_launcher = 2130903040;
}
