package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

public final class DelayedTask implements CompletionCallback {
    public final AdQualityManager listener;
    public final boolean retry;
    public final Context context;
    public final boolean force;
    public final String message;
    public final boolean verbose;

    public DelayedTask(AdQualityManager adStatus, boolean z, Context context, boolean z2, String str, boolean z3) {
        this.listener = adStatus;
        this.retry = z;
        this.context = context;
        this.force = z2;
        this.message = str;
        this.verbose = z3;
    }

    @Override
    public final void run() {
        TaskRunner.postToBackground(new InitTask(this));
    }
}
