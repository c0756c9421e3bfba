/*
 * Reports activity lifecycle events to an AdTracker. When an activity is created or resumed, the
 * tracker's shouldTrack check is run against the stored filter list. If the activity passes, the
 * event is recorded on the calling thread, and then an ActivityReportTask is queued off the main
 * thread.
 */
package com.ironsource.adqualitysdk.sdk.common;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;

public final class ActivityReporter implements ActivityCallback {
    public final AdTracker tracker;
    public final ArrayList activityFilters;

    public ActivityReporter(AdTracker tracker, ArrayList arrayList) {
        this.tracker = tracker;
        this.activityFilters = arrayList;
    }

    @Override
    public final void onActivityCreated(Activity activity) {
        String label = StringFog.decrypt("", "");
        ArrayList filters = this.activityFilters;
        // Both callbacks use the same order: trackEvent gets the activity as a one-element list
        // and returns before the background task is even queued.
        if (AdTracker.shouldTrack(this.tracker, activity, filters)) {
            String eventName = MessageBuilder.build("", "", new StringBuilder(), label);
            AdTracker.trackEvent(this.tracker, eventName, true, false, Collections.singletonList(activity));
            TaskExecutor.runOffMainThread(new ActivityReportTask(this, eventName, activity));
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        String label = StringFog.decrypt("", "");
        ArrayList filters = this.activityFilters;
        if (AdTracker.shouldTrack(this.tracker, activity, filters)) {
            String eventName = MessageBuilder.build("", "", new StringBuilder(), label);
            AdTracker.trackEvent(this.tracker, eventName, true, false, Collections.singletonList(activity));
            TaskExecutor.runOffMainThread(new ActivityReportTask(this, eventName, activity));
        }
    }
}
