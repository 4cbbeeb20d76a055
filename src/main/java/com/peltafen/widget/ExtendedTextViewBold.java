/*
 * Subclasses ExtendedTextView and switches the default typeface to LATO_BOLD by overriding
 * applyFont. Because the parent constructor calls the overridden method, the bold font is already
 * set before the explicit applyFont call below runs it again.
 */
package com.peltafen.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.peltafen.base.FontManager;

public class ExtendedTextViewBold extends ExtendedTextView {
    /**
     * Constructor
     */
    public ExtendedTextViewBold(Context context) {
        super(context);
        applyFont();
    }

    public ExtendedTextViewBold(Context context, AttributeSet attrs){
        super(context, attrs);
        applyFont();
    }

    @Override
    public void applyFont(){
        setTypeface(FontManager.LATO_BOLD);
    }


}
