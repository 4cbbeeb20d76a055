/*
 * Loading listener that RecyclingImageView attaches to each displayImage(String) call, holding a
 * reference to that view.
 */
package com.peltafen.widget.image;

import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class RecyclingImageLoadingListener extends SimpleImageLoadingListener {

	final RecyclingImageView view;

	RecyclingImageLoadingListener(RecyclingImageView view){
		this.view = view;
	}
	
	/**
	 * Left empty, so a failed load shows only the fail image set in the display options.
	 */
	@Override
	public void onLoadingFailed(String imageUri, View view,
			FailReason failReason) {
	}

}
