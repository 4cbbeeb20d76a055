/*
 * Holds one compile-time int id, navigation, which referencing classes inline when compiled.
 */
package com.peltafen.bapm;

public final class NavigationResources {
    public final static int navigation = 0x7f060000;
}
