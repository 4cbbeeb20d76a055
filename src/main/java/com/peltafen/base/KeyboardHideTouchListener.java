/*
 * A touch listener that hides the soft keyboard on touch down and, on release, performs a click
 * for views that are not clickable. It always returns false, so the view's own touch handling
 * still runs afterwards.
 */
package com.peltafen.base;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardHideTouchListener implements View.OnTouchListener
{
    private InputMethodManager inputMethodManager;

    public KeyboardHideTouchListener(Context context){
        // The InputMethodManager is looked up once, when the listener is built, and reused for
        // every touch.
        inputMethodManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            break;
        case MotionEvent.ACTION_UP:
            // A clickable view clicks itself once this returns false; performClick is called
            // only for a view that does not.
            if (!v.isClickable()) {
                v.performClick();
            }
            break;
        default:
            break;
        }
        return false;
    }
}
