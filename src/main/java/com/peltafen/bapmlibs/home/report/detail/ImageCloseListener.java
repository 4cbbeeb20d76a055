/*
 * Closes the full-size picture opened by ImageClickListener, hiding the picture view and showing
 * the page's data list again, which it reaches through the click listener's page.
 */
package com.peltafen.bapmlibs.home.report.detail;

import android.view.View;

import com.peltafen.widget.image.RecyclingImageView;

class ImageCloseListener implements View.OnClickListener {
    final ImageClickListener clickListener;
    final RecyclingImageView fullImageView;

    ImageCloseListener(ImageClickListener clickListener, RecyclingImageView fullImageView) {
        this.clickListener = clickListener;
        this.fullImageView = fullImageView;
    }

    @Override
    public void onClick(View v) {
        // hide image
        fullImageView.setVisibility(View.GONE);
        clickListener.page.dataLayout.setVisibility(View.VISIBLE);
    }
}
