/*
 * When any activity is destroyed, posts a new PendingSendTask built around this listener to the
 * background runner, so that task's work runs off the lifecycle callback's thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

public final class ActivityDestroyListener extends ActivityCallbacksBase {
    public final ActivityListenerRegistrar registrar;

    public ActivityDestroyListener(ActivityListenerRegistrar dispatcher) {
        this.registrar = dispatcher;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        TaskRunner.postToBackground(new PendingSendTask(this));
    }
}
