/*
 * Logs off the main thread, then tracks an event on the container's ad context with data prepared
 * from the container and the stored activity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ViewContainerTask extends SafeRunnable {
    public final ActivityEventCallbacks container;
    public final Activity activity;

    public ViewContainerTask(ActivityEventCallbacks adContainer, Activity activity) {
        this.container = adContainer;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        // Both the log task and the tracked event go through the container's adContext.
        EventCallback eventCallback = this.container.adContext.eventCallback;
        String str = StringFog.decrypt("", "");
        TaskRunner.runOffMainThread(new LogEventTask(eventCallback, str));
        this.container.adContext.trackEvent(StringFog.decrypt("", ""), ActivityEventCallbacks.prepare(this.container, this.activity));
    }
}
