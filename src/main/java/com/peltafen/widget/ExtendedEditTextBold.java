/*
 * Gives an AppCompat EditText the LATO_BOLD typeface and tracks every TextWatcher added to it in a
 * private list, so clearWatchers can detach them all in one call. Adding a watcher registers it
 * with the framework as well, and a watcher that also implements OnEditorActionListener becomes
 * the editor action listener. Unlike the regular variant, it keeps no Context and has no style
 * helpers.
 */
package com.peltafen.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.TextView;

import com.peltafen.base.FontManager;

import java.util.ArrayList;

public class ExtendedEditTextBold extends AppCompatEditText {
    /**
     * Null until the first watcher is added and reset to null by clearWatchers.
     */
    private ArrayList<TextWatcher> watchers = null;

    /**
     * Constructor
     */
    public ExtendedEditTextBold(Context context) {
        super(context);
        applyFont();
    }

    public ExtendedEditTextBold(Context context, AttributeSet attrs){
        super(context, attrs);
        applyFont();
    }

    public ExtendedEditTextBold(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        applyFont();
    }

    private void applyFont(){
        setTypeface(FontManager.LATO_BOLD);
    }
    /**
     * Set limit for character input.
     *
     * @param len number of character is allowed to input.
     */
    public void setMaxLength(int len) { setFilters(new InputFilter[] {new InputFilter.LengthFilter(len)}); }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        if (watchers == null) {
            watchers = new ArrayList<>();
        }

        // Duplicates are kept, so a watcher added twice needs two removals before the list forgets
        // it.
        watchers.add(watcher);

        super.addTextChangedListener(watcher);

        if (watcher instanceof TextView.OnEditorActionListener)
            setOnEditorActionListener((TextView.OnEditorActionListener)watcher);
    }

    /**
     * Identical in effect to addTextChangedListener.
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
            // Only the first equal entry is removed, and super removal runs whether or not the
            // watcher was tracked.
            int idx = watchers.indexOf(watcher);
            if (idx >= 0)
                watchers.remove(idx);
        }

        super.removeTextChangedListener(watcher);
    }


    public void clearWatchers() {
        if (watchers != null) {
            //remove all attached listeners first
            for (TextWatcher watcher : watchers) {
                // Uses super rather than the override so the list is not changed while it is being
                // iterated.
                super.removeTextChangedListener(watcher);
            }

            watchers.clear();
            watchers = null;
        }
    }
}
