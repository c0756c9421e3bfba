/*
 * A SafeRunnable task whose execute hands its stored controller and activity to
 * AdActivityController.shouldHandle, the same call the start task makes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ActivityResumeTask extends SafeRunnable {
    public final Activity activity;

    public final AdActivityController owner;

    public ActivityResumeTask(AdActivityController owner, Activity activity) {
        super();
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        AdActivityController.shouldHandle(owner, this.activity);
    }
}
