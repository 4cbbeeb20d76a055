/*
 * Carries a throwable with the id and name of its source thread; run on the handler's thread, it
 * throws them wrapped in a CrashException for the looper loop to catch.
 */
package com.peltafen.application;

class CrashRunnable implements Runnable {
    final CrashHandler crashHandler;
    final Throwable throwable;
    final int threadId;
    final String threadName;

    CrashRunnable(CrashHandler crashHandler, Throwable throwable, int threadId, String threadName) {
        this.crashHandler = crashHandler;
        this.throwable = throwable;
        this.threadId = threadId;
        this.threadName = threadName;
    }

    @Override
    public void run() {
        throw new CrashException(this.throwable, this.threadId, this.threadName);
    }
}
