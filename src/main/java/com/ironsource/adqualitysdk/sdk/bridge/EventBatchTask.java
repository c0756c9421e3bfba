/*
 * Posted task that passes its list of items, together with the item held by the given
 * ViewTrackingTask, to TrackedItem.dispatch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

public final class EventBatchTask extends SafeRunnable {
    public final ViewTrackingTask adContext;
    public final ArrayList items;

    public EventBatchTask(ViewTrackingTask adContext, ArrayList items) {
        super();
        this.adContext = adContext;
        this.items = items;
    }

    @Override
    public final void execute() {
        // The items list is handed over as stored, so later changes by the creator are seen here.
        TrackedItem.dispatch(adContext.item, items);
    }
}
