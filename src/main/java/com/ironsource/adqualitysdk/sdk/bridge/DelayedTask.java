/*
 * Holds one listener, a context, a message and three flags, and when run wraps itself in an
 * InitTask posted through TaskRunner.postToBackground, so that the task can read these fields
 * later.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

public final class DelayedTask implements CompletionCallback {
    public final AdQualityManager listener;
    public final boolean retry;
    public final Context context;
    public final boolean force;
    public final String message;
    public final boolean verbose;

    public DelayedTask(AdQualityManager listener, boolean retry, Context context, boolean force, String message, boolean verbose) {
        this.listener = listener;
        this.retry = retry;
        this.context = context;
        this.force = force;
        this.message = message;
        this.verbose = verbose;
    }

    @Override
    public final void run() {
        TaskRunner.postToBackground(new InitTask(this));
    }
}
