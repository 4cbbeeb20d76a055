package com.peltafen.widget.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import com.peltafen.animation.GeneralAnimationUtils;
import com.peltafen.bapmlibs.DrawableRes;

import unnamed.DisplayImageOptions;
import unnamed.DisplayImageOptions$Builder;
import unnamed.ImageLoader;
import unnamed.ImageLoaderConfiguration;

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
	
	/**
	 * Each instance calls init on the shared ImageLoader instance, using a default configuration
	 * built from this view's context.
	 */
	private void initImageLoader(){
		// Create global configuration and initialize ImageLoader with this configuration
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
	}
	
	public void displayImage(String url){
		DisplayImageOptions defaultOptions = new DisplayImageOptions$Builder()
		.c(DrawableRes.ic_cancel)
		.d(DrawableRes.ic_cancel)
		.b(true).d(true)
		.e(true).bitmapConfig(Bitmap.Config.RGB_565).build();
		// RGB_565 stores two bytes per pixel and has no alpha channel.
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
		// Hiding runs the hide animation and then sets GONE. Showing sets VISIBLE and loads the
		// address read from the string resource.
		if(getVisibility() == View.VISIBLE){
			GeneralAnimationUtils.hideView(context, this);
			setVisibility(View.GONE);
			imageLoader.d();
			imageLoader.h();
		} else {
			GeneralAnimationUtils.showView(context, this);
			setVisibility(View.VISIBLE);
			String test_text = context.getResources().getString(message);
			imageLoader.displayImage(test_text, this);
		}
		
	}
}
