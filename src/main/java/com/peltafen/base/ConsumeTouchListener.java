/*
 * A touch listener that consumes every event by returning true, so touches stop at its view.
 */
package com.peltafen.base;

import android.view.MotionEvent;
import android.view.View;

public class ConsumeTouchListener implements View.OnTouchListener{

    public ConsumeTouchListener(){

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
