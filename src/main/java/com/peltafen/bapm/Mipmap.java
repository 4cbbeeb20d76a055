/*
 * One int constant, ic_launcher, copied into callers when they are compiled.
 */
package com.peltafen.bapm;

public final class Mipmap {

   public static final int ic_launcher = 2130903040;


}
