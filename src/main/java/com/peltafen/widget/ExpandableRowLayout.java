/*
 * A settings-style row with an optional title icon, a title, a value text or edit field, an
 * optional trailing view and an optional expandable view placed below the row. The constructor
 * reads all styled attributes through the init helpers in a fixed order, then recycles them. Row
 * taps reach onClick only after an expandable view is attached, and onClick forwards them to the
 * row listener. Nothing here changes the expandable view's visibility, so that listener must do
 * the expanding.
 */
package com.peltafen.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.InflateException;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peltafen.bapmlibs.ColorResources;
import com.peltafen.bapmlibs.DimensionResources;
import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.Styleables;
import com.peltafen.bapmlibs.ViewIds;

public class ExpandableRowLayout extends RelativeLayout implements View.OnClickListener
{
	public ExpandableRowLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		
		this.context = context;

		RelativeLayout.inflate(context, LayoutRes.widget_expandable_row_layout, this);

		TypedArray a = context.obtainStyledAttributes(attrs, Styleables.ExpandableRowLayout);
		
		// Looked up first because setExpandableView, reached from initExpandable, attaches the
		// click listener to rowView.
		rowView = (RelativeLayout) findViewById(ViewIds.ExpandableRowLayout_row_view);
		
		// config icon title
		initTitleIcon(a);
		
		// config title text
		initTitle(a);
		
		// Must run before initValue, which checks whether the next-icon container ended up GONE
		// when placing the value.
		initNextIcon(a);

		initValue(a);
		
		initExpandable(a);

		// Recycled only after every helper, since they all read from it.
		a.recycle(); // release attributes
	}
	
	private void initTitleIcon(TypedArray a)
	{
		titleIcon = (ImageView) findViewById(ViewIds.ExpandableRowLayout_icon_title);
		
		// title icon
		Drawable titleBtnIcon = a.getDrawable(Styleables.ExpandableRowLayout_expandableRowLayoutTitleIcon);
		// Without a title icon the view is GONE, so it takes no space in the row.
		if (titleBtnIcon != null)
		{
			titleIcon.setImageDrawable(titleBtnIcon);
		}
		else
		{
			titleIcon.setVisibility(View.GONE);
		}
		
		// title icon tint
		int titleBtnIconTint = a.getColor(Styleables.ExpandableRowLayout_expandableRowLayoutTitleIconTint, -1);
		// -1 is the unset marker, so an opaque white tint, which equals -1, is skipped too.
		if (titleBtnIconTint != -1)
		{
			titleIcon.setColorFilter(titleBtnIconTint, PorterDuff.Mode.MULTIPLY);
		}
	}
	
	private void initTitle(TypedArray a)
	{
		titleText = (ExtendedTextViewBold) findViewById(ViewIds.title_text);
		String title = a.getString(Styleables.ExpandableRowLayout_expandableRowLayoutTitle);
		titleText.setText(title);
	}
	
	private void initNextIcon(TypedArray a)
	{
		nextIconContainer = (RelativeLayout) findViewById(ViewIds.ExpandableRowLayout_icon_next);
		View nextIcon = null;
		
		// setup next icon
		try
		{
			// The attribute may name a layout or a drawable. A layout id inflates here. A drawable
			// id makes inflation throw NotFoundException or InflateException, and the catch then
			// reads it as a drawable.
			int nextIconResource = a.getResourceId(Styleables.ExpandableRowLayout_expandableRowLayoutNextIcon, 0);
			if(nextIconResource != 0)
			{
				// Inflated with a null root, so the layout's own root params are lost. The
				// explicit params give it button_width width and wrap height, centered.
				nextIcon = inflate(context, nextIconResource, null);
				LayoutParams params = new LayoutParams((int) this.context.getResources().getDimension(DimensionResources.button_width), LayoutParams.WRAP_CONTENT);
				params.addRule(RelativeLayout.CENTER_IN_PARENT);
				nextIcon.setLayoutParams(params);
				nextIconContainer.addView(nextIcon);
			}
			else
			{
				nextIconContainer.setVisibility(View.GONE);
			}
		} 
		catch (Resources.NotFoundException | InflateException e)
		{
			// could not find resource ID --> it's a drawable
			Drawable nextIconDrawable = a.getDrawable(Styleables.ExpandableRowLayout_expandableRowLayoutNextIcon);
			if(nextIconDrawable != null)
			{
				// The fallback ImageView is a centered square of ic_size_small.
				nextIcon = createImageView();
				((ImageView) nextIcon).setImageDrawable(nextIconDrawable);
				nextIconContainer.addView(nextIcon);
			}
			else
			{
				nextIconContainer.setVisibility(View.GONE);
			}
		}
		
		if(nextIcon == null)
		{
			nextIconContainer.setVisibility(View.GONE);
		}
	}
	
	private void initValue(TypedArray a)
	{
		valueContainer = (RelativeLayout) findViewById(ViewIds.ExpandableRowLayout_value_item);
		
		// if next icon is not set, value item aligns to the parent's right, vertically centered
		if (nextIconContainer.getVisibility() == View.GONE)
		{
			// New params drop every rule from the XML layout and pin the value to the right edge,
			// vertically centered.
			LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			params.addRule(RelativeLayout.CENTER_VERTICAL);
			valueContainer.setLayoutParams(params);
		}

		// isEditable picks an ExtendedEditText; otherwise a plain ExtendedTextView is used.
		// setValue and getValueView later find this view as the container's first child.
		editable = a.getBoolean(Styleables.ExpandableRowLayout_isEditable, false);
		
		TextView textView = null;
		if(editable)
		{
			textView = createEditText();
		}
		else
		{
			textView = createTextView();
		}
		
		// add value view to container.
		valueContainer.addView(textView);
		
		// set default value for value view.
		String value = a.getString(Styleables.ExpandableRowLayout_expandableRowLayoutValue);
		// A missing value attribute gives null, which TextView shows as empty text.
		textView.setText(value);
	}
	
	public void setTitleIconTint(int color)
	{
		this.titleIcon.setColorFilter(color);
	}
	
	private void initExpandable(TypedArray a)
	{
		// Zero means no expandable layout, which leaves rowView without a click listener.
		expandableLayoutId = a.getResourceId(Styleables.ExpandableRowLayout_expanableLayout, 0);
		if(expandableLayoutId != 0)
		{
			expandableView = inflate(context, expandableLayoutId, null);
			// Starts GONE, so attaching it below the row does not show it.
			expandableView.setVisibility(View.GONE);
			
			// expandableView is already set, so setExpandableView calls removeView on a view not
			// yet added, which does nothing.
			setExpandableView(expandableView);
		}
	}
	
	public void setExpandableView(View view)
	{
		if(this.expandableView != null)
		{
			// The old view is removed first, so only one expandable view hangs under the row.
			this.removeView(expandableView);
		}
		
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// BELOW needs rowView's id, and these 8 margins are raw pixels.
		params.addRule(BELOW, ViewIds.ExpandableRowLayout_row_view);
		params.topMargin = 8;
		params.bottomMargin = 8;
		addView(view, params);
		
		this.expandableView = view;
		// From now on row taps go to onClick.
		this.rowView.setOnClickListener(this);
	}
	
	public void setTitleIconResource(int resId)
	{
		titleIcon.setVisibility(View.VISIBLE);
		titleIcon.setImageResource(resId);
	}
	
	public void setTitleIconColor(int color)
	{
		titleIcon.setColorFilter(color);
	}
	
	public void setTitle(String title)
	{
		titleText.setText(title);
	}
	
	public void setTitleResource(int resId)
	{
		titleText.setText(resId);
	}
	
	public void setValue(String value)
	{
		// Does nothing if the first child is not a TextView.
		View view = valueContainer.getChildAt(0);
		if (view instanceof TextView)
		{
			((TextView) view).setText(value);
		}
	}
	
	public void setTitleTextSize(int value)
	{
		// The size is in pixels, not scaled sp.
		titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, value);
	}
	
	public void setNextIcon(int resId, int color)
	{
		// -1 hides the trailing view and pins the value to the right edge. Showing the trailing
		// view again later does not restore the value's earlier rules.
		if (resId == -1)
		{
			nextIconContainer.setVisibility(View.GONE);
			LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			params.addRule(RelativeLayout.CENTER_VERTICAL);
			valueContainer.setLayoutParams(params);
		}
		else
		{
			nextIconContainer.setVisibility(View.VISIBLE);
			
			ImageView imageView = null;
			View view = nextIconContainer.getChildAt(0);
			// Only an ImageView first child is updated, with an SRC_ATOP filter; a layout-based
			// trailing view just becomes visible.
			if (view instanceof ImageView)
			{
				imageView = (ImageView) view;
				imageView.setImageResource(resId);
				imageView.setColorFilter(color);
			}
		}
	}
	
	public void setNextView(View view, LayoutParams params)
	{
		nextIconContainer.removeAllViews();
		nextIconContainer.setVisibility(VISIBLE);
		// Adds the centering rule to the caller's own params object.
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		nextIconContainer.addView(view, params);
	}

	public RelativeLayout getNextContainer()
	{
		return nextIconContainer;
	}

	public ImageView getNextIcon()
	{
		// Returns null when the container is empty or its first child is not an ImageView.
		View child = nextIconContainer.getChildAt(0);
		if (child instanceof ImageView)
		{
			return (ImageView) child;
		}
			
		return null;
	}

	public ExtendedTextViewBold getTitleText()
	{
		return titleText;
	}

	public void setTitleText(ExtendedTextViewBold titleText)
	{
		// Only swaps the reference; the title in the layout stays, and later title setters act on
		// the new view.
		this.titleText = titleText;
	}

	public void setTitleColor(int color)
	{
		titleText.setTextColor(color);
	}
	
	public void disableClick()
	{
		// Changes only this layout's own flags; rowView keeps the click listener that
		// setExpandableView gave it.
		setClickable(false);
		setFocusable(false);
	}
	
	public void enableClick()
	{
		setClickable(true);
		setFocusable(true);
	}
	
	public TextView getValueView()
	{
		View value = valueContainer.getChildAt(0);
		if (value instanceof TextView)
		{
			return (TextView)value;
		}
		
		return null;
	}
	
	private ExtendedTextView createTextView()
	{
		ExtendedTextView text = new ExtendedTextView(context);
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		text.setLayoutParams(params);
		text.setTextColor(ContextCompat.getColor(context, ColorResources.color_main));
		// The size comes from a pixel dimension truncated to int.
		text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) context.getResources().getDimension(DimensionResources.font_body_two));
		
		return text;
	}
	
	private ExtendedEditText createEditText()
	{
		ExtendedEditText text = new ExtendedEditText(context);
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		text.setLayoutParams(params);
		text.setTextColor(ContextCompat.getColor(context, ColorResources.gray_dark));
		text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) context.getResources().getDimension(DimensionResources.font_body_two));
		// TYPE_CLASS_TEXT without the multi-line flag makes the field single-line plain text.
		text.setInputType(InputType.TYPE_CLASS_TEXT);
		
		return text;
	}
	
	private ImageView createImageView()
	{
		ImageView image = new ImageView(context);
		int size = (int) context.getResources().getDimension(DimensionResources.ic_size_small);
		LayoutParams params = new LayoutParams(size, size);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		image.setLayoutParams(params);
		image.setAdjustViewBounds(true);
		
		return image;
	}
	
	public void setOnRowClickListener(OnClickListener listener)
	{
		clickListener = listener;
	}
	
	@Override
	public void onClick(View v)
	{
		// Here v is rowView. Taps are dropped when no expandable view is attached or no listener
		// is set.
		if(expandableView != null && clickListener != null)
		{
			clickListener.onClick(v);
		}
	}
	
	public View getExpandableView()
	{
		return expandableView;
	}
	
	private OnClickListener clickListener;
	
	private View expandableView;
	private int expandableLayoutId;
	private ExtendedTextViewBold titleText = null;
	private RelativeLayout valueContainer;
	private ImageView titleIcon;
	private RelativeLayout nextIconContainer;
	private Context context;
	private boolean editable;
	
	private RelativeLayout rowView;
}
