/*
 * Refreshes the list of views a TrackedItem follows and then passes a copy of that list on. The
 * search starts at the given view or, when that is null, at the activity, filtered by the item's
 * target class and its include and exclude lists. The start view is then added as well if it
 * matches on its own. The copy goes to an EventBatchTask on the background runner when the config
 * is async, otherwise to TrackedItem.dispatch on the current thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ViewTrackingTask extends SafeRunnable {
    public final Activity activity;
    public final TrackedItem item;
    public final View view;

    public ViewTrackingTask(TrackedItem trackedItem, Activity activity, View view) {
        this.item = trackedItem;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void execute() {
        // Cleared first, so the list holds only views found in this run and none from earlier
        // runs.
        this.item.views.clear();
        TrackedItem trackedItem = this.item;
        Activity activity = this.activity;
        View view = this.view;
        Class cls = trackedItem.targetClass;
        TrackingConfig trackingConfig = trackedItem.config;
        boolean z = trackingConfig.deepSearch;
        List list = trackingConfig.includeClasses;
        List list2 = trackingConfig.excludeClasses;
        ArrayList arrayList = trackedItem.views;
        if (view != null) {
            ViewSearch.collectViews(view, cls, null, false, z, list, list2, arrayList);
        } else {
            ViewSearch.collectViewsInActivity(activity, cls, -1, null, false, z, list, list2, arrayList);
        }
        view = this.view;
        trackedItem = this.item;
        cls = trackedItem.targetClass;
        trackingConfig = trackedItem.config;
        // This check runs on both paths, so on the activity path it receives a null view.
        if (ViewSearch.matchesView(view, cls, null, trackingConfig.includeClasses, trackingConfig.excludeClasses)) {
            this.item.views.add(this.view);
        }
        // A copy is handed on, so a later run clearing views cannot change the list being
        // dispatched.
        ArrayList arrayList2 = new ArrayList(this.item.views);
        TrackedItem trackedItem2 = this.item;
        if (trackedItem2.config.async) {
            TaskRunner.postToBackground(new EventBatchTask(this, arrayList2));
        } else {
            TrackedItem.dispatch(trackedItem2, arrayList2);
        }
    }
}
