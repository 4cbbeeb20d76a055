package com.peltafen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.peltafen.bapmlibs.DrawableRes;
import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.Styleables;
import com.peltafen.bapmlibs.ViewIds;

/**
 * Layout with an ImageView icon, a TextView, a sub TextView, an arrow and a toggle icon.
 */
public class ImageTextViewLayout extends RelativeLayout {
    private ExtendedTextView textView;
    private ExtendedTextView subTextView;
    private ImageView icon;
    private ImageView arrowIcon;
    private ImageView toggleIcon;

    private Context context;

    /**
     * Constructor from code.
     *
     * @param context context
     */
    public ImageTextViewLayout(Context context) {
        super(context);
        initViews();
    }

    /**
     * Constructor from xml.
     *
     * @param context context
     * @param attrs attribute set from xml
     */
    public ImageTextViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();

        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.ImageTextViewLayout);
        Drawable drawable = a.getDrawable(Styleables.ImageTextViewLayout_ImageTextViewIcon);
        if (drawable != null) {
            icon.setVisibility(VISIBLE);
            icon.setImageDrawable(drawable);
        }
        else {
            icon.setVisibility(GONE);
        }

        String text = a.getString(Styleables.ImageTextViewLayout_ImageTextViewText);
        textView.setText(text);

        int textColor = a.getColor(Styleables.ImageTextViewLayout_ImageTextViewTextColor, -1);
        if (a.hasValue(Styleables.ImageTextViewLayout_ImageTextViewTextColor)) {
            textView.setTextColor(textColor);
        }

        float textSize = a.getDimension(Styleables.ImageTextViewLayout_ImageTextViewSize, -1);
        if (textSize != -1) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        boolean isAllCaps = a.getBoolean(Styleables
                        .ImageTextViewLayout_ImageTextViewTextAllCaps,
                false);
        textView.setAllCaps(isAllCaps);

        int tint = a.getColor(Styleables.ImageTextViewLayout_ImageTextViewTint, -1);
        if (tint != -1) {
            icon.setColorFilter(tint, PorterDuff.Mode.MULTIPLY);
        }

        String subText = a.getString(Styleables
                .ImageTextViewLayout_ImageTextViewTextSub);
        if (subText != null) {
            setSubText(subText);
        }

        a.recycle();
    }

    /**
     * Initialize views.
     */
    private void initViews() {
        context = getContext();
        inflate(context, LayoutRes.widget_image_textview, this);
        textView = (ExtendedTextView)findViewById(ViewIds.ImageTextViewLayout_TextView);
        icon = (ImageView)findViewById(ViewIds.ImageTextViewLayout_Image);
        arrowIcon = (ImageView) findViewById(ViewIds.ImageTextViewLayout_Image_Arrow);
        toggleIcon = (ImageView) findViewById(ViewIds.ImageTextViewLayout_Image_Toggle);
        subTextView = (ExtendedTextView)findViewById(ViewIds.ImageTextViewLayout_TextView_Sub);
    }

    /**
     * Return TextView attached to this view.
     *
     * @return TextView
     */
    public ExtendedTextView getTextView() {
        return textView;
    }

    /**
     * Return ImageView icon attached to this view.
     *
     * @return ImageView icon
     */
    public ImageView getIcon() {
        return icon;
    }

    public void setArrowVisibility(int visibility) {
        arrowIcon.setVisibility(visibility);
    }

    /**
     * Set icon of this ImageTextViewLayout by resource ID.
     *
     * @param iconResourceId Icon resource ID
     */
    public void setIconResource(int iconResourceId) {
        setIconAndTint(iconResourceId, 0);
    }

    public void setToggleIcon(int iconResourceId) {
        toggleIcon.setVisibility(VISIBLE);
        toggleIcon.setImageResource(iconResourceId);
    }

    /**
     * Set color for textView text
     *
     * @param color text color
     */
    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setSubTextColor(int color) {
        subTextView.setTextColor(color);
    }

    public void setIconAndTint(int iconResourceId, int tintColor) {
        icon.setImageResource(iconResourceId);
        if (tintColor != 0) {
            icon.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        }
    }

    public void resetState() {

    }

    /**
     * Set color for icon.
     *
     * @param tintColor tint color
     */
    public void setIconTint(int tintColor) {
        if (tintColor != 0) {
            icon.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        }
    }

    /**
     * Set background resource for this row
     *
     * @param bkgResId bkgResId
     */
    public void setRowBackground(int bkgResId) {
        setBackgroundResource(bkgResId);
    }

    /**
     * Set padding for icon
     *
     * @param padding padding value
     */
    public void setIconPadding(int padding) {
        icon.setPadding(padding, padding, padding, padding);
    }

    /**
     * Return value of text view.
     *
     * @return text view value.
     */
    public String getText() {
        return textView.getText().toString().trim();
    }

    /**
     * Set string value of an object for this view.
     *
     * @param text value to display: a string resource id or any object
     */
    public <T> void setValue(T text) {
        if (text == null)
            return;

        if (text instanceof Integer)
            textView.setText((Integer) text);
        else
            textView.setText(text.toString());
    }

    /**
     * Set text to bold style
     */
    public void setBoldText() {
        textView.setTypeface(null, Typeface.BOLD);
    }

    /**
     * Set text to normal style
     */
    public void setRegularText() {
        textView.setTypeface(null, Typeface.NORMAL);
    }

    public void setSingleLineText() {
        textView.setSingleLine();
    }

    public void setToggleOn(boolean isOn) {
        if (isOn) {
            setToggleIcon(DrawableRes.ic_toggle_on);
        }
        else {
            setToggleIcon(DrawableRes.ic_toggle_off);
        }

        setTag(isOn);
    }

    public void setSubText(String subText) {
        subTextView.setVisibility(VISIBLE);
        subTextView.setText(subText);
    }
}
