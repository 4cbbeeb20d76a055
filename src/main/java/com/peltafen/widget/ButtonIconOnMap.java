/*
 * Icon-only button for map overlays: a RelativeLayout that inflates a single-icon layout into
 * itself and exposes setters for the image and its tint.
 */
package com.peltafen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.Styleables;
import com.peltafen.bapmlibs.ViewIds;

public class ButtonIconOnMap extends RelativeLayout
{
	public ButtonIconOnMap(Context context)
	{
		super(context);
		// Must be assigned before initView, which inflates with it.
		this.context = context;
		initView();
	}

	public ButtonIconOnMap(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.context = context;
		initView();
		
		// A missing src attribute gives a null drawable, which leaves the icon empty.
		TypedArray a = context.obtainStyledAttributes(attrs, Styleables.ButtonIconOnMap);
		Drawable drawable = a.getDrawable(Styleables.ButtonIconOnMap_src);
		icon.setImageDrawable(drawable);
		a.recycle();
	}
	
	public void initView()
	{
		RelativeLayout.inflate(context, LayoutRes.widget_button_on_map, this);
		icon = (ImageView) findViewById(ViewIds.icon);
	}
	
	public void setIconResource(int resId)
	{
		icon.setImageResource(resId);
	}
	
	public void setIconTint(int color)
	{
		// The one-argument filter uses SRC_ATOP mode, so the color replaces the icon's colors
		// while its alpha is kept.
		icon.setColorFilter(color);
	}

	private ImageView icon;
	private Context context;
}
