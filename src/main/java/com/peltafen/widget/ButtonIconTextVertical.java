/*
 * Button with an icon over a label that routes its own clicks through a lock before calling the
 * listener the caller set. initViews inflates the layout and registers this view as the real click
 * listener, while the overridden setOnClickListener only stores the caller's listener, so each tap
 * passes through onClick. XML attributes supply the label text, text color, icon and a multiply
 * tint.
 */
package com.peltafen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.Styleables;
import com.peltafen.bapmlibs.ViewIds;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.Logger;

public class ButtonIconTextVertical extends LinearLayout implements
		View.OnClickListener
{
	public ButtonIconTextVertical(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initViews();

		TypedArray array = context.obtainStyledAttributes(attrs,
				Styleables.ButtonIconTextVertical);
		String btnText = array.getString(Styleables.ButtonIconTextVertical_button_text);
		label.setText(btnText);

		int btnTextColor = array.getColor(
				Styleables.ButtonIconTextVertical_button_text_color, -1);
		if (btnTextColor != -1)
		{
			label.setTextColor(btnTextColor);
		}

		Drawable btnIcon = array
				.getDrawable(Styleables.ButtonIconTextVertical_button_icon);
		icon.setImageDrawable(btnIcon);

		int tintColor = array.getColor(
				Styleables.ButtonIconTextVertical_button_icon_tint, -1);
		if (tintColor != -1)
		{
			icon.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
		}

		array.recycle();
	}

	public ButtonIconTextVertical(Context context)
	{
		super(context);
		initViews();
	}

	private void initViews()
	{
		LinearLayout.inflate(this.getContext(),
				LayoutRes.widget_btn_vertical_text_icon, this);
		this.icon = (ImageView) this.findViewById(ViewIds.btn_vartical_icon);
		this.label = (ExtendedTextViewBold) this
				.findViewById(ViewIds.btn_vartical_text);

		this.lock = new ReentrantLock();

		// Must call super here: the override below only stores the listener, so calling it would
		// leave the view with no real click listener.
		super.setOnClickListener(this);
	}

	public void setTextResource(int resId)
	{
		label.setText(resId);
	}

	public void setText(String s)
	{
		label.setText(s);
	}

	public void setTextColor(int color)
	{
		label.setTextColor(color);
	}

	public void setIconAndTint(int iconId, int color)
	{
		this.icon.setImageResource(iconId);

		// 0 skips tinting and keeps any earlier filter. This filter is SRC_ATOP, unlike the
		// MULTIPLY used for the XML tint.
		if (color != 0)
		{
			this.icon.setColorFilter(color);
		}
	}

	public void setIconResource(int resId)
	{
		this.icon.setImageResource(resId);
	}

	@Override
	public void setBackgroundResource(int backgroundId)
	{
		super.setBackgroundResource(backgroundId);
	}

	@Override
	public void setOnClickListener(OnClickListener l)
	{
		this.clickListener = l;
	}

	@Override
	public void onClick(View v)
	{
		try
		{
			// The lock serializes listener calls. Unlocking in finally releases it even if the
			// listener throws, in which case the log line below is skipped.
			this.lock.lock();
			
			if (this.clickListener != null)
			{
				this.clickListener.onClick(v);
			}

		}
		finally
		{
			this.lock.unlock();
		}

		Logger.logMessage("ButtonIconTextVertical onClick: "
				+ label.getText().toString());
	}

	private ExtendedTextViewBold label;
	private ImageView icon;

	private View.OnClickListener clickListener;
	private Lock lock;
}
