/*
 * An AppCompat TextView that applies the UTM_AVO typeface when built and provides font,
 * single-line, style and HTML-formatting helpers. The Context from the constructor is used to
 * resolve colour and dimension resources. applySmallStyle and applyFormattedText both end in
 * applyHeight, which gives the view a full-width LinearLayout slot of a fixed pixel height.
 * applyFont is public and overridable, so subclasses can change the typeface used during
 * construction.
 */
package com.peltafen.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.peltafen.base.FontManager;
import com.peltafen.bapmlibs.DimensionResources;

import unnamed.CommonUtils;

/**
 * TextView that uses the application's custom typeface.
 */
public class ExtendedTextView extends AppCompatTextView {
    private Context context;

    /**
     * Constructor
     */
    public ExtendedTextView(Context context) {
        super(context);
        this.context = context;
        applyFont();
    }

    public ExtendedTextView(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context = context;
        applyFont();
    }

    /**
     * Called from the constructors, so an override runs before any subclass fields are
     * initialised.
     */
    public void applyFont(){
        setTypeface(FontManager.UTM_AVO);
    }

    @Override
    public void setSingleLine(){
        // The flag stays false and one line is enforced through setLines(1) with an end ellipsis;
        // the call on the next line resolves to the boolean overload, not to this method.
        super.setSingleLine(false);
        setSingleLine(false);
        setEllipsize(TextUtils.TruncateAt.END);
        setLines(1);
    }

    public void applyBoldFont(){
        setTypeface(FontManager.LATO_BOLD);
    }

    public void applyRegularFont(){ setTypeface(FontManager.UTM_AVO);
    }

    public void setItalic(){
        // A null family applies italic to the default typeface and discards the custom font.
        setTypeface(null, Typeface.ITALIC);
    }

    public void clearTransformationMethod() {
        setTransformationMethod(null);
    }

    /**
     * Set string value of an object for this view.
     *
     * @param value value to display: a string resource id or any object
     */
    public <T> void setValue(T value) {
        if (value == null)
            return;

        // An Integer is looked up as a string resource id, not shown as a number.
        if (value instanceof Integer)
            setText((Integer)value);
        else setText(value.toString());
    }

    public void applySmallStyle(int textColor, int bgColor) {
        int h = (int)context.getResources().getDimension(DimensionResources.item_height_small);

        setTextColor(ContextCompat.getColor(context, textColor));
        setBackgroundColor(ContextCompat.getColor(context, bgColor));
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(DimensionResources.font_body_one));

        applyHeight(h);
    }

    public void applyFormattedText(int boldColor, int bgResource, String boldText, String text) {
        final int h = (int)context.getResources().getDimension(DimensionResources.item_height_max);
        // The mask drops the alpha byte; a colour of 0xFF336699 becomes "#336699".
        String color = String.format("#%06X", 0xFFFFFF & ContextCompat.getColor(context, boldColor));
        String bold = "<b>" + formatColored(boldText, color) + "</b>";
        // Both strings are inserted as-is, so any tags in boldText or text are parsed as HTML too.
        String normal = formatColored(text, "");
        setBackgroundResource(bgResource);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(DimensionResources.font_body_two));
        applyHeight(h);

        setText(CommonUtils.fromHtml(bold + normal));
    }

    private void applyHeight(int h) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding((int)context.getResources().getDimension(DimensionResources.distance_sixteen_dp), 0, 0, 0);
        setLayoutParams(layoutParams);
    }

    private String formatColored(String txt, String color) {
        return "<font color=" + color + ">" + txt + "</font>";
    }
}
