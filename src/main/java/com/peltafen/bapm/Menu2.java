/*
 * Eight int constants, consecutive from 2131755008 to 2131755015. Menu2.tracking_menu differs from
 * Id.tracking_menu, so the qualifying class decides the value.
 */
package com.peltafen.bapm;

public final class Menu2 {

   public static final int camera_menu = 2131755008;

   public static final int create_order = 2131755009;

   public static final int delete = 2131755010;

   public static final int edit = 2131755011;

   public static final int logout = 2131755012;

   public static final int search = 2131755013;

   public static final int setting = 2131755014;

   public static final int tracking_menu = 2131755015;

}
