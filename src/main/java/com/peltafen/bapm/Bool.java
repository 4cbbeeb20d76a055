/*
 * Holds one int constant, force_ringtone, which callers copy in at compile time.
 */
package com.peltafen.bapm;

public final class Bool {

   public static final int force_ringtone = 2131165184;


}
