package com.peltafen.widget.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import com.peltafen.animation.GeneralAnimationUtils;
import com.peltafen.bapmlibs.DrawableRes;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class RecyclingImageView extends AppCompatImageView {

	private ImageLoader imageLoader;
	private Context context;

	public RecyclingImageView(Context context) {
		super(context);
		this.context = context;
		initImageLoader(); 
	}
	
	public RecyclingImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initImageLoader();
	}
	
	private void initImageLoader(){
		// Create global configuration and initialize ImageLoader with this configuration
		imageLoader = ImageLoader.getInstance();
		// The loader is a process-wide singleton, so this configuration is shared by every view
		// that uses it.
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
	}
	
	public void displayImage(String url){
		// RGB_565 stores two bytes per pixel and has no alpha. resetViewBeforeLoading clears the
		// old image before the new load, so a recycled view does not show stale content.
		DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
		.showImageForEmptyUri(DrawableRes.ic_cancel)
		.showImageOnFail(DrawableRes.ic_cancel)
		.resetViewBeforeLoading(true).cacheInMemory(true)
		.cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
		imageLoader.displayImage(url,  this, defaultOptions, new RecyclingImageLoadingListener(this));
	}
	
	public void displayDrawableResource(int resId) {
		imageLoader.displayImage("drawable://"+resId, this);
	}
	
	/**
	 * Toggle the view; when shown, display the image whose address is the given string resource
	 * @param message string resource id
	 */
	public void toggleViewWithText(int message){
		if(getVisibility() == View.VISIBLE){
			GeneralAnimationUtils.hideView(context, this);
			setVisibility(View.GONE);
			// These caches belong to the shared loader, so clearing them affects every view that
			// uses it, not just this one.
			imageLoader.clearMemoryCache();
			imageLoader.clearDiskCache();
		} else {
			GeneralAnimationUtils.showView(context, this);
			setVisibility(View.VISIBLE);
			String address = context.getResources().getString(message);
			imageLoader.displayImage(address, this);
		}
		
	}
}
