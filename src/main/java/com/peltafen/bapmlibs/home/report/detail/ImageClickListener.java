/*
 * Opens a full-size view of one stored image on a perform page: a click loads the path into the
 * page's picture view, shows it, hides the data list, and sets an ImageCloseListener on the
 * picture so the next tap on it reverses this.
 */
package com.peltafen.bapmlibs.home.report.detail;

import android.view.View;

import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.widget.image.RecyclingImageView;

class ImageClickListener implements View.OnClickListener {
    final OrderPerformPage page;
    final String imagePath;

    ImageClickListener(OrderPerformPage page, String imagePath) {

        this.page = page;
        this.imagePath = imagePath;
    }

    @Override
    public void onClick(View view) {
        // show
        RecyclingImageView imageView = (RecyclingImageView) page.view.findViewById(ViewIds.show_picture);
        imageView.displayImage(imagePath);
        imageView.setVisibility(View.VISIBLE);
        page.dataLayout.setVisibility(View.GONE);
        imageView.setOnClickListener(new ImageCloseListener(this, imageView));
    }
}
