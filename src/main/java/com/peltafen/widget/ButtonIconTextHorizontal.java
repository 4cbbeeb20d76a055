/*
 * Footer-style button that shows an icon beside a label by inflating the footer layout into a
 * LinearLayout. Built from XML, it takes text, icon, text color and icon tint from the
 * FooterButton attributes. Built in code, it starts blank and is filled through the setters.
 */
package com.peltafen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.Styleables;
import com.peltafen.bapmlibs.ViewIds;

public class ButtonIconTextHorizontal extends LinearLayout
{
	public ButtonIconTextHorizontal(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.context = context;
		LinearLayout.inflate(context, LayoutRes.widget_footer_button, this);
		textView = (ExtendedTextView) findViewById(ViewIds.footer_button_text);
		iconView = (ImageView) findViewById(ViewIds.footer_button_icon);
		
		TypedArray array = context.obtainStyledAttributes(attrs, Styleables.FooterButton);
		String text = array.getString(Styleables.FooterButton_f_text);
		textView.setText(text);
		
		inactiveIcon = array.getDrawable(Styleables.FooterButton_inactive_icon);
		iconView.setImageDrawable(inactiveIcon);
		
		// -1 marks an unset color, so an explicit opaque white (0xFFFFFFFF, which equals -1) is
		// skipped as well.
		int textColor = array.getColor(Styleables.FooterButton_f_textColor, -1);
		if(textColor != -1)
		{
			textView.setTextColor(textColor);
		}
		
		int tintColor = array.getColor(Styleables.FooterButton_f_tintIcon,  -1);
		if(tintColor != -1)
		{
			// The XML tint multiplies with the icon's colors, while setIconTint uses the
			// one-argument filter (SRC_ATOP) and recolors the icon instead.
			iconView.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
		}
		
		array.recycle();
	}

	public ButtonIconTextHorizontal(Context context)
	{
		super(context);
		this.context = context;
		LinearLayout.inflate(context, LayoutRes.widget_footer_button, this);
		textView = (ExtendedTextView) findViewById(ViewIds.footer_button_text);
		iconView = (ImageView) findViewById(ViewIds.footer_button_icon);
	}

	public void setTextResource(int resId)
	{
		this.textView.setText(resId);
	}
	
	public void setText(String s)
	{
		this.textView.setText(s);
	}
	
	public void setTextColor(int color)
	{
		this.textView.setTextColor(color);
	}

	public void setInactiveIconResource(int resId)
	{
		// Only stores the drawable; the icon on screen does not change.
		inactiveIcon = ContextCompat.getDrawable(context, resId);
	}
	
	public void setIconResource(int resId)
	{
		this.iconView.setImageResource(resId);
	}
	
	public void setIconTint(int color)
	{
		this.iconView.setColorFilter(color);
	}
	
	public void setBackgroundTint(int color)
	{
		// Replaces the background drawable with a solid color rather than tinting it.
		this.setBackgroundColor(color);
	}
	
	public void enableButton()
	{
		// Enabled and clickable always move together, so disableButton both marks the view
		// disabled and stops it taking clicks.
		setEnabled(true);
		setClickable(true);
	}
	
	public void disableButton()
	{
		setEnabled(false);
		setClickable(false);
	}

	private Drawable inactiveIcon;
	private ExtendedTextView textView;
	private ImageView iconView;
	private Context context;
}
