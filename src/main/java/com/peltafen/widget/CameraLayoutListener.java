package com.peltafen.widget;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Shows the image area of a CameraLayout once its photo has loaded.
 */
class CameraLayoutListener extends SimpleImageLoadingListener {
    final CameraLayout layout;

    CameraLayoutListener(CameraLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        layout.setImageVisible(true);
    }
}
