package com.peltafen.widget.image;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.ViewIds;

/**
 * Class for presenting an image view with an item remove button
 *
 */
public class ImageWithItemRemove extends LinearLayout implements View.OnClickListener {

	/**
	 * Both views are assigned in initViews, so every setter below relies on a constructor having
	 * run.
	 */
	private ImageView image, removeButton;

	private ItemRemoveListener removeListener;

	public ImageWithItemRemove(Context context) {
		super(context);
		initViews();
	}

	public ImageWithItemRemove(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	private void initViews() {
		// Inflating with this as root attaches the layout as children, so the lookups below search
		// inside this widget.
		View view = inflate(getContext(), LayoutRes.widget_image_with_remove, this);
		
		// Set up image remove button
		removeButton = (ImageView) view.findViewById(ViewIds.image_remove);
		// This widget handles the button's clicks itself and passes them on through onClick.
		removeButton.setOnClickListener(this);
		
		// Preparing the image view
		image = (ImageView) view.findViewById(ViewIds.image);
	}

	/**
	 * Set visibility for remove button view
	 * @param visibility visibility of view. View.GONE, View.VISIBLE, View.INVISIBLE ...
	 */
	public void setRemoveVisibility(int visibility) {
		removeButton.setVisibility(visibility);
	}

	/**
	 * Set a drawable resource for the image view
	 */
	public void setImageResource(int resource) {
		image.setImageResource(resource);
	}

	/**
	 * Set item remove listener
	 */
	public void setRemoveListener(ItemRemoveListener listener) {
		this.removeListener = listener;
	}

	/**
	 * Set the path of image to display in image view
	 * @param imageURI URI for image
	 */
	public void setImageUri(Uri imageURI) {
		image.setImageURI(imageURI);
	}

	/**
	 * Set image scaling type
	 * @param scaleType Image scaling type @see ScaleType
	 */
	public void setImageScaleType(ImageView.ScaleType scaleType) {
		image.setScaleType(scaleType);
	}

	/**
	 * On view click listener
	 */
	@Override
	public void onClick(View v) {
		// A click with no listener set does nothing. The listener receives this whole widget, not
		// the clicked button.
		if (removeListener != null) {
			removeListener.onItemRemove(this);
		}
	}

}
