/*
 * Bridges activity pause and resume to one EventTracker: a pause may queue a ResumeTask and always
 * clears the tracker's blocked flag, and a resume calls startTracking.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/**
 * Activity callbacks watcher that bridges pause/resume to {@link EventTracker}.
 */
public final class EventTrackerLifecycleWatcher extends ActivityCallbacksBase {

    public final EventTracker owner;

    public EventTrackerLifecycleWatcher(EventTracker eventTracker) {
        this.owner = eventTracker;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        EventTracker tracker = this.owner;
        // The flag is read before it is reset, so a ResumeTask is queued only for a pause that
        // finds it set.
        if (tracker.blocked) {
            TaskRunner.runOffMainThread(new ResumeTask(tracker));
        }
        tracker.blocked = false;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.owner.startTracking();
    }
}
