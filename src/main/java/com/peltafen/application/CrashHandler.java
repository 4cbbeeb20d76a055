/*
 * Default uncaught-exception handler that logs a thread's throwable. It then posts that throwable,
 * the calling thread's id and the thread's name as a CrashRunnable to the given Handler, where it
 * is rethrown.
 */
package com.peltafen.application;

import android.os.Handler;
import android.util.Log;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Handler handler;

    CrashHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.v("CrashCatch", "Caught the exception in the background "
                + thread
                + " propagating it to the UI thread, e:", throwable);
        final int threadId = android.os.Process.myTid();
        final String threadName = thread.getName();

        handler.post(new CrashRunnable(this, throwable, threadId, threadName));
    }
}
