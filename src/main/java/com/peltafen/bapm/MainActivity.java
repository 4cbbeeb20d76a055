package com.peltafen.bapm;

/**
 * The app's home screen: the library screen, registered from this package.
 */
public class MainActivity extends com.peltafen.bapmlibs.MainActivity {
}
