package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// The SDK's uncaught-exception handler: the crash is reported, then handed to the handler that was there before.
public final class ExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final EventTracker tracker;

    public ExceptionHandler(EventTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        try {
            ErrorLogger.logExceptionDetailed(EventTracker.TAG, StringFog.decrypt("", "") + thread.getName(), throwable, true, true, false);
        } catch (Throwable ignored) {
        }
        Thread.UncaughtExceptionHandler previous = this.tracker.defaultExceptionHandler;
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
