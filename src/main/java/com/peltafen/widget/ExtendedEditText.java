/*
 * Wraps an AppCompat EditText that applies the UTM_AVO typeface when built and tracks every
 * TextWatcher it is given, so clearWatchers can detach them all at once. Each add goes both into
 * the private list and to the framework, and a watcher that also implements OnEditorActionListener
 * becomes the editor action listener. The style helpers resolve colour and dimension resources
 * through the stored Context and give the view a full-width, fixed-height LinearLayout slot.
 */
package com.peltafen.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltafen.base.FontManager;
import com.peltafen.bapmlibs.ColorResources;
import com.peltafen.bapmlibs.DimensionResources;
import com.peltafen.bapmlibs.DrawableRes;

import java.util.ArrayList;

public class ExtendedEditText extends AppCompatEditText {
    /**
     * Kept from the constructor so the style methods can resolve colour and dimension resources.
     */
    private Context context;

    /**
     * Created on the first add and set back to null by clearWatchers, so null means nothing is
     * tracked.
     */
    private ArrayList<TextWatcher> watchers = null;

    /**
     * Constructor
     */
    public ExtendedEditText(Context context) {
        super(context);
        this.context = context;
        applyFont(context);
    }

    public ExtendedEditText(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context = context;
        applyFont(context);
    }

    public ExtendedEditText(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        this.context = context;
        applyFont(context);
    }

    public EditText asEditText() {
        return this;
    }

    private void applyFont(Context context){
        setTypeface(FontManager.UTM_AVO);
    }

    /**
     * Set limit for character input.
     *
     * @param len number of character is allowed to input.
     */
    public void setMaxLength(int len) { setFilters(new InputFilter[] {new InputFilter.LengthFilter(len)}); }

    /**
     * A watcher added twice is stored twice, and a later editor-action watcher replaces the
     * earlier one.
     */
    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        if (watchers == null) {
            watchers = new ArrayList<>();
        }

        watchers.add(watcher);

        super.addTextChangedListener(watcher);

        if (watcher instanceof TextView.OnEditorActionListener)
            setOnEditorActionListener((TextView.OnEditorActionListener)watcher);
    }

    /**
     * Behaves the same as addTextChangedListener, but callers can name it explicitly.
     */
    public void addTrackedWatcher(TextWatcher watcher) {
        if (watchers == null) {
            watchers = new ArrayList<>();
        }

        watchers.add(watcher);

        super.addTextChangedListener(watcher);

        if (watcher instanceof TextView.OnEditorActionListener)
            setOnEditorActionListener((TextView.OnEditorActionListener)watcher);
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        if (watchers != null) {
            // indexOf matches by equals, so only the first matching entry is removed; the
            // framework removal below runs even when the watcher was never tracked.
            int idx = watchers.indexOf(watcher);
            if (idx >= 0)
                watchers.remove(idx);
        }

        super.removeTextChangedListener(watcher);
    }

    /**
     * set filter that let the text become all uppercase.
     */
    public void setAllCapsFilter() {
        // setFilters replaces the whole filter array, so this drops any LengthFilter set by
        // setMaxLength, and the reverse holds too.
        setFilters(new InputFilter[] { new InputFilter.AllCaps() });
    }

    public void clearWatchers() {
        if (watchers != null) {
            //remove all attached listeners first
            for (TextWatcher watcher : watchers) {
                // Calls super so the override does not remove entries from the list being
                // iterated, which would throw ConcurrentModificationException.
                super.removeTextChangedListener(watcher);
            }

            watchers.clear();
            watchers = null;
        }
    }

    /**
     * Set string value of an object for this view.
     *
     * @param value value to display: a string resource id or any object
     */
    public <T> void setValue(T value) {
        // Any Integer is treated as a string resource id, so a plain number has to be passed as a
        // String or another type.
        if (value instanceof Integer)
            setText((Integer)value);
        else
            setText(value.toString());
    }

    public void applySmallStyle(int textColor, int bgColor) {
        // getDimension returns pixels, and the cast truncates them; 48.75 becomes 48.
        int h = (int)context.getResources().getDimension(DimensionResources.item_height_small);

        setTextColor(ContextCompat.getColor(context, textColor));
        setBackgroundColor(ContextCompat.getColor(context, bgColor));
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(DimensionResources.font_body_one));

        applyHeight(h);
    }

    public void applyLargeStyle(int textColor, int bgResource) {
        int h = (int)context.getResources().getDimension(DimensionResources.item_height_large);

        setBackgroundResource(bgResource);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(DimensionResources.font_body_two));
        setTextColor(ContextCompat.getColor(context, textColor));
        applyHeight(h);
    }

    private void applyHeight(int h) {
        // The LinearLayout params only take effect when the parent is a LinearLayout; the left
        // padding is set and the other three sides are reset to zero.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding((int)context.getResources().getDimension(DimensionResources.distance_sixteen_dp), 0, 0, 0);
        setLayoutParams(layoutParams);
    }


    public void setHintText(String text) {
        setHint(text);
        setHintTextColor(ContextCompat.getColor(context, ColorResources.gray_dark_sub));
        // Ends by applying the large style, which overwrites the text colour, background, size and
        // height set earlier.
        applyLargeStyle(ColorResources.dark_main, DrawableRes.divider_bottom);
    }
}
