/*
 * Photo slot with a camera button, a delete button, an image area and placeholder text.
 * setImageVisible shows either the image area or the text, setButtonsVisible toggles both buttons
 * together, and reset returns to image shown and buttons hidden. Images arrive as resources,
 * bitmaps or paths loaded through Universal Image Loader, always into the view held in imageView.
 */
package com.peltafen.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peltafen.bapmlibs.DrawableRes;
import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.widget.image.RecyclingImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class CameraLayout extends LinearLayout
{
	public CameraLayout(Context context)
	{
		super(context);
		// Assigned before initViews, which inflates with it.
		this.context = context;
		initViews();
	}

	private void initViews()
	{
		LinearLayout.inflate(context, LayoutRes.camera_layout, this);
		cameraButton = (ImageView) this.findViewById(ViewIds.camera_btn);
		imageView = (RecyclingImageView) this.findViewById(ViewIds.camera_image);
		deleteButton = (ImageView) this.findViewById(ViewIds.camera_delete);
		cameraText = (TextView) this.findViewById(ViewIds.text_camera);
		imageLayout = (RelativeLayout) this.findViewById(ViewIds.image_layout);
	}

	public void setImageResource(int resId)
	{
		// Tint 0 means no tint, so any filter applied earlier stays on the image.
		setImageResourceWithTint(resId, 0);
	}

	public void setImageResourceWithTint(int resId, int color)
	{
		imageView.setImageResource(resId);

		if (color != 0)
			imageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
	}

	public void setImageVisible(boolean visible)
	{
		if (visible)
		{
			imageLayout.setVisibility(View.VISIBLE);
			cameraText.setVisibility(View.GONE);
		}
		else
		{
			imageLayout.setVisibility(View.GONE);
			cameraText.setVisibility(View.VISIBLE);
		}
	}

	public void setButtonsVisible(boolean visible)
	{
		if (visible)
		{
			this.cameraButton.setVisibility(View.VISIBLE);
			this.deleteButton.setVisibility(View.VISIBLE);
		}
		else
		{
			this.cameraButton.setVisibility(View.GONE);
			this.deleteButton.setVisibility(View.GONE);
		}
	} // setButtonsVisible

	public void reset()
	{
		setButtonsVisible(false);
		setImageVisible(true);
	} // reset

	public void setImageView(RecyclingImageView imageView)
	{
		// Only swaps the reference; the inflated view stays in the layout, and later
		// setImageBitmap and loadImage calls draw into the new view.
		this.imageView = imageView;
	}

	public RecyclingImageView getImageView()
	{
		return imageView;
	}
	
	public void setImageBitmap(Bitmap bitmap)
	{
		imageView.setImageBitmap(bitmap);
	} 

	public void loadImage(String path)
	{
		// Shows the loading placeholder while fetching and the cancel icon for an empty path or a
		// failure. It clears the view first and caches the result in memory and on disk.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
		.showImageOnLoading(DrawableRes.peltafen_logo)
		.showImageForEmptyUri(DrawableRes.ic_cancel)
		.showImageOnFail(DrawableRes.ic_cancel)
		.resetViewBeforeLoading(true).cacheInMemory(true).cacheOnDisk(true).build(); 
		ImageLoader.getInstance() .displayImage(path,	getImageView(),options,	new CameraLayoutListener(this));

	} // loadImage

	public ImageView getDeleteButton()
	{
		// This class sets no listeners on either button; callers reach them through these getters.
		return this.deleteButton;
	} 

	public ImageView getCameraButton()
	{
		return this.cameraButton;
	}
	
	private RelativeLayout imageLayout;
	private RecyclingImageView imageView;
	private TextView cameraText;
	private ImageView cameraButton;
	private ImageView deleteButton;
	private Context context;
}
