/*
 * Stands in for Google Maps' BitmapDescriptor (com.google.android.gms.maps.model). Google Maps
 * needs Google Play services and draws the map itself, so this project carries a plain stand-in.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * A marker image: a drawable resource, a bitmap, or the default pin in a hue.
 */
public final class BitmapDescriptor {
    final int resourceId;
    final Bitmap bitmap;
    final float hue;

    BitmapDescriptor(int resourceId, Bitmap bitmap, float hue) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
        this.hue = hue;
    }

    @Override
    public String toString() {
        return bitmap != null ? "bitmap " + bitmap.getWidth() + "x" + bitmap.getHeight()
                : resourceId != 0 ? "resource 0x" + Integer.toHexString(resourceId) : "default marker, hue " + hue;
    }
}
