/*
 * On each event, compares the current views from ViewReflection with the tracker's known views.
 * New views are recorded and announced to every ViewAttachListener, while vanished views are
 * removed and passed to dispatchView.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.Iterator;
import java.util.List;

public final class ViewVisibilityUpdater implements Callback {
    public final ViewVisibilityTracker owner;

    public ViewVisibilityUpdater(ViewVisibilityTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent() {
        List<View> viewList = ViewReflection.getViewList();

        this.owner.pending.clear();
        ViewVisibilityTracker tracker = this.owner;
        // pending starts as a copy of the known views, and each view still present is removed from
        // it. For example, known [A, B] and current [B, C] leave pending as [A]: C is announced
        // and A is dispatched as gone.
        tracker.pending.addAll(tracker.viewList);

        for (int i = 0; i < viewList.size(); ++i) {
            View view = viewList.get(i);
            this.owner.pending.remove(view);
            if (!this.owner.viewList.contains(view)) {
                this.owner.viewList.add(view);
                tracker = this.owner;
                // The listeners are iterated under the tracker's lock, so listeners added
                // concurrently through synchronized code cannot disturb this loop.
                synchronized (tracker) {
                    Iterator iterator = tracker.listeners.iterator();

                    while (iterator.hasNext()) {
                        ViewAttachListener listener = (ViewAttachListener) iterator.next();
                        listener.onViewAttached(view);
                    }
                }
            }
        }

        for (int i = 0; i < this.owner.pending.size(); ++i) {
            View view = (View) this.owner.pending.get(i);
            this.owner.viewList.remove(view);
            ViewVisibilityTracker.dispatchView(this.owner, view);
        }

        // pending is cleared again so no stale views remain in it between events.
        this.owner.pending.clear();
    }
}
