/*
 * Subclasses the library's load screen activity, and its onCreate only calls the parent's.
 */
package com.peltafen.bapm.getstart;

import android.os.Bundle;

public class ScreenLoadActivity extends com.peltafen.bapmlibs.getstart.ScreenLoadActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
