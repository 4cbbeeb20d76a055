package com.peltafen.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.Styleables;
import com.peltafen.bapmlibs.ViewIds;

/**
 * Layout with an ImageView icon, an EditText and a value icon.
 */
public class ImageEditTextLayout extends RelativeLayout {
    private EditText editText;
    private ImageView icon;
    private ImageView valueIcon;

    private Context context;

    /**
     * Constructor from code.
     *
     * @param context context
     */
    public ImageEditTextLayout(Context context) {
        super(context);
        initViews();
    }

    /**
     * Constructor from xml.
     *
     * @param context context
     * @param attrs attribute set from xml
     */
    @SuppressLint("Recycle")
    public ImageEditTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();

        TypedArray array = context.obtainStyledAttributes(attrs, Styleables.ImageEditTextLayout);
        Drawable drawable = array.getDrawable(Styleables.ImageEditTextLayout_ImageEditTextIcon);
        Drawable valueDrawable = array.getDrawable(Styleables.ImageEditTextLayout_ImageEditTextIconValue);

        if (drawable != null) {
            icon.setVisibility(VISIBLE);
            icon.setImageDrawable(drawable);
        } else {
            icon.setVisibility(GONE);
        }

        if (valueDrawable != null) {
            valueIcon.setVisibility(VISIBLE);
            valueIcon.setImageDrawable(valueDrawable);
        } else {
            valueIcon.setVisibility(GONE);
        }

        String hint = array.getString(Styleables.ImageEditTextLayout_ImageEditTextHint);
        this.editText.setHint(hint);

        int tint = array.getColor(Styleables.ImageEditTextLayout_ImageEditTextTint, -1);
        if (tint != -1) {
            icon.setColorFilter(tint, PorterDuff.Mode.MULTIPLY);
        }

        boolean isAll = array.getBoolean(Styleables.ImageEditTextLayout_ImageEditTextAllCaps,
                false);
        this.editText.setAllCaps(isAll);

        Drawable editTextBkgDrawable = array.getDrawable(
                Styleables.ImageEditTextLayout_ImageEditTextBkg);
        if (editTextBkgDrawable != null) {
            this.editText.setBackground(editTextBkgDrawable);
        }

        int inputType = array.getInt(Styleables.ImageEditTextLayout_android_inputType,
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        this.editText.setInputType(inputType);

        int imeOption = array.getInt(Styleables.ImageEditTextLayout_android_imeOptions,
                EditorInfo.IME_ACTION_NEXT);
        this.editText.setImeOptions(imeOption);

        array.recycle();
    }

    /**
     * Initialize views.
     */
    private void initViews() {
        context = getContext();
        inflate(context, LayoutRes.widget_image_edittext, this);
        editText = (EditText) findViewById(ViewIds.ImageEditTextLayout_EditText);
        icon = (ImageView) findViewById(ViewIds.ImageEditTextLayout_Image);
        valueIcon = (ImageView) findViewById(ViewIds.ImageEditTextLayout_ValueImage);
    }

    /**
     * Set icon's tint color.
     *
     * @param color color
     */
    public void setIconTint(int color) {
        icon.setColorFilter(color);
    }

    public void setValueIconTint(int color) {
        valueIcon.setColorFilter(color);
    }

    public void hideValueIcon() {
        valueIcon.setVisibility(GONE);
    }

    public void showValueIcon() {
        valueIcon.setVisibility(VISIBLE);
    }

    /**
     * Return EditText instance attached to this view.
     *
     * @return EditText instance
     */
    public EditText getEditText() {
        return editText;
    }

    /**
     * Set text color for EditText
     *
     * @param color color
     */
    public void setEditTextColor(int color) {
        editText.setTextColor(color);
    }

    /**
     * Set background color for EditText.
     *
     * @param color color
     */
    public void setEditBackgroundColor(int color) {
        editText.setBackgroundColor(color);
    }

    /**
     * set filter that let the text become all uppercase.
     */
    public void setAllCapsFilter() {
        editText.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
    }

    /**
     * Return ImageView icon attached to ImageEditTextLayout instance.
     *
     * @return ImageView icon
     */
    public ImageView getIcon() {
        return icon;
    }

    public void setBoldText() {
        editText.setTypeface(null, Typeface.BOLD);
    }

    /**
     * Return value of edit text.
     *
     * @return edit text value
     */
    public String getText() {
        return editText.getText().toString().trim();
    }

    /**
     * Set limit for character input.
     *
     * @param len number of character is allowed to input.
     */
    public void setMaxLength(int len) {
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(len)});
    }

    /**
     * Set string value of an object for this view.
     *
     * @param value value to display: a string resource id or any object
     */
    public <T> void setValue(T value) {
        if (value instanceof Integer)
            editText.setText((Integer)value);
        else
            editText.setText(value.toString());
    }

    /**
     * Set listener for action events on editText.
     *
     * @param listener listener
     */
    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }

    /**
     * Add text watcher for editText
     *
     * @param textWatcher text watcher
     */
    public void addTextWatcher(TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }
}
