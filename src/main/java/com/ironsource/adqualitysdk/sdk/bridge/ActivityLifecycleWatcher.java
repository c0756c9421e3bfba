/*
 * Drives a shared Dispatcher's handler from activity lifecycle callbacks. A pause schedules a
 * DelayedCheck for the paused activity 500 ms later, and each other callback in this class clears
 * everything queued on that handler. A resume also forwards once to the dispatcher's tracker when
 * pendingResume is set.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityLifecycleWatcher extends ActivityCallbacksBase {
    public final Dispatcher host;

    public ActivityLifecycleWatcher(Dispatcher dispatcher) {
        this.host = dispatcher;
    }

    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // A null token removes every pending callback and message on the handler, not only
        // DelayedCheck tasks.
        this.host.handler.removeCallbacksAndMessages(null);
    }

    public final void onActivityDestroyed(Activity activity) {
        this.host.handler.removeCallbacksAndMessages(null);
    }

    public final void onActivityPaused(Activity activity) {
        Dispatcher dispatcher = this.host;
        // If any other lifecycle callback arrives first, such as a resume 200 ms later, this check
        // is removed before it runs.
        dispatcher.handler.postDelayed(new DelayedCheck(dispatcher, activity), 500);
    }

    public final void onActivityResumed(Activity activity) {
        Dispatcher dispatcher = this.host;
        if (dispatcher.pendingResume) {
            // The flag is cleared before forwarding, so only the first resume after it is set
            // reaches the tracker.
            dispatcher.pendingResume = false;
            dispatcher.tracker.onActivityResumed(activity);
        }
        this.host.handler.removeCallbacksAndMessages(null);
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        this.host.handler.removeCallbacksAndMessages(null);
    }

    public final void onActivityStarted(Activity activity) {
        this.host.handler.removeCallbacksAndMessages(null);
    }

    public final void onActivityStopped(Activity activity) {
        this.host.handler.removeCallbacksAndMessages(null);
    }
}
