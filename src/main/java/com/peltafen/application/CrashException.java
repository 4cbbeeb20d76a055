package com.peltafen.application;

/**
 * Carries an exception forwarded from another thread to the looper thread.
 */
public class CrashException extends RuntimeException {

    public CrashException(Throwable cause, int threadId, String threadName) {
        super("Thread " + threadName + " (" + threadId + ")", cause);
    }
}
