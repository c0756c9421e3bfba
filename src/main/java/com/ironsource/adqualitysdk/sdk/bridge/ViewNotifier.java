/*
 * Background task that replays every view now in the tracker's view list to a single listener as
 * attach events. addListener posts it so that a new listener also learns of views attached
 * earlier.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.ArrayList;

public final class ViewNotifier extends SafeRunnable {

    public final ViewVisibilityTracker tracker;
    public final ViewAttachListener listener;

    public ViewNotifier(ViewVisibilityTracker tracker, ViewAttachListener listener) {
        this.tracker = tracker;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        // The unchecked cast assumes viewList holds only View objects, and any other element
        // throws ClassCastException.
        for (View v : (ArrayList<View>) tracker.viewList) {
            listener.onViewAttached(v);
        }
    }
}
