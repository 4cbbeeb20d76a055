package com.peltafen.bapmlibs;

/**
 * An empty final class with no fields or methods.
 */
public final class UnusedMarker {
}
