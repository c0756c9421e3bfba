/*
 * Refreshes DeviceInfo's stored screen size from the held activity, run through SafeRunnable's
 * execute() hook.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ActivityTask extends SafeRunnable {
    public final Activity activity;

    public ActivityTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void execute() {
        DeviceInfo.updateScreenSize(activity);
    }
}
