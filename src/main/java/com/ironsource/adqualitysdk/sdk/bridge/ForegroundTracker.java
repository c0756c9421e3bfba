/*
 * Turns app background and foreground transitions into background-thread work tied to a
 * DeferredStartTask. Backgrounding queues an UpdateTask and foregrounding queues a
 * ForegroundResetTask, each holding this tracker.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ForegroundTracker extends ActivityCallbacksBase {
    public final DeferredStartTask startTask;

    public ForegroundTracker(DeferredStartTask deferredStartTask) {
        this.startTask = deferredStartTask;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ActivityCallbacksBase
    public final void onActivityBackgrounded(Activity activity) {
        // The work is posted, not run here, so the callback itself returns at once.
        TaskRunner.postToBackground(new UpdateTask(this));
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ActivityCallbacksBase
    public final void onActivityForegrounded(Activity activity) {
        TaskRunner.postToBackground(new ForegroundResetTask(this));
    }
}
