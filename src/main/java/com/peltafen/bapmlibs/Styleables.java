/*
 * Exposes the styleable data of the generated R class for six custom widget attribute sets. Each
 * int[] holds the attribute ids of one set, for Context.obtainStyledAttributes or a similar call.
 * Each int named Set_attr is the index of that attribute in the TypedArray the call returns. For
 * example, after obtainStyledAttributes(attrs, Styleables.FooterButton),
 * getString(Styleables.FooterButton_f_text) reads the f_text value.
 */
package com.peltafen.bapmlibs;

/**
 * Holds only static fields. Each int[] field refers to the same array object as its R.styleable
 * field, so writing into it would change the array that R holds as well.
 */
public final class Styleables {

    /**
     * Each constant equals the generated styleable resource id of the same name.
     */
    public static final int[] ButtonIconOnMap = R.styleable.ButtonIconOnMap;
    /**
     * An index constant is only meaningful with the int[] of the same prefix. Reading
     * ButtonIconOnMap_src from a TypedArray built with another set returns some other attribute's
     * slot.
     */
    public static final int ButtonIconOnMap_src = R.styleable.ButtonIconOnMap_src;
    public static final int[] ButtonIconTextVertical = R.styleable.ButtonIconTextVertical;
    /**
     * ButtonIconTextVertical has four indices, for icon, icon tint, text and text colour.
     */
    public static final int ButtonIconTextVertical_button_icon = R.styleable.ButtonIconTextVertical_button_icon;
    public static final int ButtonIconTextVertical_button_icon_tint = R.styleable.ButtonIconTextVertical_button_icon_tint;
    public static final int ButtonIconTextVertical_button_text = R.styleable.ButtonIconTextVertical_button_text;
    public static final int ButtonIconTextVertical_button_text_color = R.styleable.ButtonIconTextVertical_button_text_color;
    public static final int[] ExpandableRowLayout = R.styleable.ExpandableRowLayout;
    /**
     * The attribute is spelled expanableLayout in the resources, and this field keeps that
     * spelling. ExpandableRowLayout has seven indices in all.
     */
    public static final int ExpandableRowLayout_expanableLayout = R.styleable.ExpandableRowLayout_expanableLayout;
    public static final int ExpandableRowLayout_expandableRowLayoutNextIcon = R.styleable.ExpandableRowLayout_expandableRowLayoutNextIcon;
    public static final int ExpandableRowLayout_expandableRowLayoutTitle = R.styleable.ExpandableRowLayout_expandableRowLayoutTitle;
    public static final int ExpandableRowLayout_expandableRowLayoutTitleIcon = R.styleable.ExpandableRowLayout_expandableRowLayoutTitleIcon;
    public static final int ExpandableRowLayout_expandableRowLayoutTitleIconTint = R.styleable.ExpandableRowLayout_expandableRowLayoutTitleIconTint;
    public static final int ExpandableRowLayout_expandableRowLayoutValue = R.styleable.ExpandableRowLayout_expandableRowLayoutValue;
    public static final int ExpandableRowLayout_isEditable = R.styleable.ExpandableRowLayout_isEditable;
    public static final int[] FooterButton = R.styleable.FooterButton;
    /**
     * FooterButton has four indices: f_text, f_textColor, f_tintIcon and inactive_icon.
     */
    public static final int FooterButton_f_text = R.styleable.FooterButton_f_text;
    public static final int FooterButton_f_textColor = R.styleable.FooterButton_f_textColor;
    public static final int FooterButton_f_tintIcon = R.styleable.FooterButton_f_tintIcon;
    public static final int FooterButton_inactive_icon = R.styleable.FooterButton_inactive_icon;
    public static final int[] ImageEditTextLayout = R.styleable.ImageEditTextLayout;
    public static final int ImageEditTextLayout_ImageEditTextAllCaps = R.styleable.ImageEditTextLayout_ImageEditTextAllCaps;
    public static final int ImageEditTextLayout_ImageEditTextBkg = R.styleable.ImageEditTextLayout_ImageEditTextBkg;
    public static final int ImageEditTextLayout_ImageEditTextHint = R.styleable.ImageEditTextLayout_ImageEditTextHint;
    public static final int ImageEditTextLayout_ImageEditTextIcon = R.styleable.ImageEditTextLayout_ImageEditTextIcon;
    public static final int ImageEditTextLayout_ImageEditTextIconValue = R.styleable.ImageEditTextLayout_ImageEditTextIconValue;
    public static final int ImageEditTextLayout_ImageEditTextTint = R.styleable.ImageEditTextLayout_ImageEditTextTint;
    /**
     * The android_ prefix marks a platform attribute, android:imeOptions or android:inputType,
     * that is declared inside the ImageEditTextLayout set. Its value is read by index like the
     * custom ones.
     */
    public static final int ImageEditTextLayout_android_imeOptions = R.styleable.ImageEditTextLayout_android_imeOptions;
    public static final int ImageEditTextLayout_android_inputType = R.styleable.ImageEditTextLayout_android_inputType;
    public static final int[] ImageTextViewLayout = R.styleable.ImageTextViewLayout;
    /**
     * ImageTextViewLayout has seven indices, from icon and size to text colour, sub-text and tint.
     */
    public static final int ImageTextViewLayout_ImageTextViewIcon = R.styleable.ImageTextViewLayout_ImageTextViewIcon;
    public static final int ImageTextViewLayout_ImageTextViewSize = R.styleable.ImageTextViewLayout_ImageTextViewSize;
    public static final int ImageTextViewLayout_ImageTextViewText = R.styleable.ImageTextViewLayout_ImageTextViewText;
    public static final int ImageTextViewLayout_ImageTextViewTextAllCaps = R.styleable.ImageTextViewLayout_ImageTextViewTextAllCaps;
    public static final int ImageTextViewLayout_ImageTextViewTextColor = R.styleable.ImageTextViewLayout_ImageTextViewTextColor;
    public static final int ImageTextViewLayout_ImageTextViewTextSub = R.styleable.ImageTextViewLayout_ImageTextViewTextSub;
    public static final int ImageTextViewLayout_ImageTextViewTint = R.styleable.ImageTextViewLayout_ImageTextViewTint;
}
