/*
 * Runs the splash screen. It inflates the splash layout and animates its top and bottom parts
 * toward each other. It then posts a delayed task that starts the home activity and closes the
 * splash, so that only the home activity stays.
 */
package com.peltafen.bapmlibs.getstart;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.peltafen.animation.GeneralAnimationUtils;
import com.peltafen.bapmlibs.IntegerRes;
import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.base.BaseActivity;

import unnamed.ActivityScreen;

/**
 * The splash: shows the logo for loadding_time_long, then opens the home screen with the extras
 * it was started with and finishes.
 */
public class ScreenLoadActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.screen_load_activity);
        // Both animations start in the same frame; neither waits for the other to finish.
        GeneralAnimationUtils.startTopToBottom(this, findViewById(ViewIds.splash_screen_top));
        GeneralAnimationUtils.startBottomToTop(this, findViewById(ViewIds.splash_screen_bottom));

        // Handler() binds to the looper of the calling thread, which in onCreate is the main
        // thread, so the task later runs where startActivity and finish are allowed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(ScreenLoadActivity.this, ActivityScreen.HOME.getActivityClass());
                // Extras are absent when the splash was launched without any. Otherwise every
                // extra, such as a UserNotification for MainActivity, is copied to the home
                // intent.
                if (getIntent().getExtras() != null) {
                    intent.putExtras(getIntent().getExtras());
                }
                startActivity(intent);
                // Finishing removes the splash from the back stack, so Back on the home screen
                // does not return to it.
                finish();
            }
        }, getResources().getInteger(IntegerRes.loadding_time_long));
    }
}
