package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

// Runs when a pause was not followed by another activity in time: the pause is passed on.
public final class DelayedCheck extends SafeRunnable {
    public final Dispatcher dispatcher;
    public final Activity activity;

    public DelayedCheck(Dispatcher dispatcher, Activity activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        this.dispatcher.pendingResume = true;
        this.dispatcher.tracker.onActivityPaused(this.activity);
    }
}
