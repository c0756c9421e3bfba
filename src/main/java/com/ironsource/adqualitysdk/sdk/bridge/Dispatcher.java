package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

// Passes an app's pauses that last (not the short ones between two activities) and the resume after them on.
public final class Dispatcher {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ActivityCallbacks tracker;
    public boolean pendingResume;

    public Dispatcher(ActivityCallbacks tracker) {
        this.tracker = tracker;
        ActivityTracker activityTracker = ActivityTracker.getInstance();
        synchronized (activityTracker) {
            activityTracker.listeners.add(new ActivityLifecycleWatcher(this));
        }
    }

    // stops passing pauses on: the pending check is dropped and the watcher leaves ActivityTracker
    public final void cancel() {
        this.handler.removeCallbacksAndMessages(null);
        ActivityTracker activityTracker = ActivityTracker.getInstance();
        synchronized (activityTracker) {
            for (Object listener : new ArrayList(activityTracker.listeners)) {
                if (listener instanceof ActivityLifecycleWatcher && ((ActivityLifecycleWatcher) listener).host == this) {
                    activityTracker.listeners.remove(listener);
                }
            }
        }
    }
}
