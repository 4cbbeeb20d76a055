/*
 * Text-only footer button that inflates the same footer layout as the icon variant. It fills the
 * label from the FooterButton text and color attributes and hides the icon. Only an XML
 * constructor exists, so it is built from layouts.
 */
package com.peltafen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.peltafen.base.FontManager;
import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.Styleables;
import com.peltafen.bapmlibs.ViewIds;

public class ButtonTextLayout extends LinearLayout
{
	public ButtonTextLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		LinearLayout.inflate(context, LayoutRes.widget_footer_button, this);
		TypedArray a = context.obtainStyledAttributes(attrs, Styleables.FooterButton);
		String text = a.getString(Styleables.FooterButton_f_text);
		label = (ExtendedTextViewBold) super.findViewById(ViewIds.footer_button_text);
		label.setText(text);
		
		int textColor = a.getColor(Styleables.FooterButton_f_textColor, -1);
		if(textColor != -1)
		{
			label.setTextColor(textColor);
		}
		
		this.icon = (ImageView) super.findViewById(ViewIds.footer_button_icon);
		// GONE rather than INVISIBLE, so the icon takes no space and the label gets the full
		// width.
		this.icon.setVisibility(View.GONE);
		
		a.recycle();
	}
	
	public void setTextColor(int color)
	{
		this.label.setTextColor(color);
	}
	
	public void setTextResource(int resId)
	{
		label.setText(resId);
	}
	
	public void setText(String s)
	{
		label.setText(s);
	}
	
	public void applyTypeface()
	{
		// Not applied in the constructor; the label changes to this font only when a caller
		// invokes this method.
		label.setTypeface(FontManager.ROBOTO_REGULAR);
	}
	
	private ExtendedTextViewBold label;
	private ImageView icon;
}
