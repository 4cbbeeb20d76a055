/*
 * Holds one int constant, force_ringtone, whose value the compiler copies into every class that
 * reads it.
 */
package com.peltafen.bapmlibs;

public final class BoolRes {
	public static final int force_ringtone = 2131165184;
}
