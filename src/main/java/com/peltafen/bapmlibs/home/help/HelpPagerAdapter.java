/*
 * Builds one help page per image path, filling an index badge, a header, an image and a
 * description from arrays indexed by page position. The image array length sets the page count, so
 * the header and description arrays must be at least that long. Pages are inflated on demand and
 * added to the pager, and removing a page empties the image loader's caches.
 */
package com.peltafen.bapmlibs.home.help;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.widget.ExtendedTextViewBold;
import com.peltafen.widget.image.RecyclingImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class HelpPagerAdapter extends PagerAdapter {
	private int[] titleIds;
	private int[] descriptionIds;
	private Context context;
	private String[] imageUrls;

	public HelpPagerAdapter(Context context, String[] imageUrls, int[] titleIds, int[] descriptionIds) {
		this.context = context;
		this.imageUrls = imageUrls;
		this.titleIds = titleIds;
		this.descriptionIds = descriptionIds;
	}

	@Override
	public int getCount() {
		return imageUrls.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object obj) {
		// A page is identified by its own view, because instantiateItem returns the same view it
		// adds to the pager.
		return view == obj;
	}

	@SuppressLint("InflateParams")
	@Override
	public Object instantiateItem(View container, int position) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView = inflater.inflate(LayoutRes.help_detail_item, null);
		
		RecyclingImageView contentImage = (RecyclingImageView) itemView
				.findViewById(ViewIds.help_content_image);
		TextView contentText = (TextView) itemView
				.findViewById(ViewIds.help_content_description);
		ExtendedTextViewBold indexText = (ExtendedTextViewBold) itemView.findViewById(
				ViewIds.help_index_header);
		// The badge is one-based: position 0 shows "1".
		indexText.setText("" + (position + 1));
		ExtendedTextViewBold headerText = (ExtendedTextViewBold) itemView.findViewById(
				ViewIds.help_title_header);
		headerText.setText(titleIds[position]);
		
		String imageSource = imageUrls[position];
		ImageLoader imageLoader = ImageLoader.getInstance();
		// The shared ImageLoader is given a default configuration built from context before every
		// page's image is displayed.
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		imageLoader.displayImage(imageSource, contentImage);
		contentText.setText(descriptionIds[position]);
		((ViewPager) container).addView(itemView, 0);

		return itemView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		try {
			// A failed cast is caught and printed, and the cache clearing below still runs.
			container.removeView((View) object);
		} catch (ClassCastException e) {
			e.printStackTrace();
		}
		
		ImageLoader.getInstance().clearMemoryCache();
		ImageLoader.getInstance().clearDiskCache();
	}
}
