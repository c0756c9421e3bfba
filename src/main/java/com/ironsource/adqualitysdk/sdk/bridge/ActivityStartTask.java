/*
 * A SafeRunnable task that holds a controller and an activity and, on execute, passes both to
 * AdActivityController.shouldHandle, exactly as the resume task does.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ActivityStartTask extends SafeRunnable {
    public final Activity activity;

    public final AdActivityController owner;

    public ActivityStartTask(AdActivityController owner, Activity activity) {
        super();
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        AdActivityController.shouldHandle(owner, this.activity);
    }
}
