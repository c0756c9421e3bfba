/*
 * Drains the queued map of an EventKeys and runs process() on each TrackedItem it held.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.Iterator;

public final class FlushPendingTask extends SafeRunnable {
    public final EventKeys keys;

    public FlushPendingTask(EventKeys eventKeys) {
        this.keys = eventKeys;
    }

    @Override
    public final void execute() {
        // The values are copied before clear(), so items queued during processing land in the
        // emptied map and wait for the next flush instead of disturbing this loop.
        ArrayList arrayList = new ArrayList(this.keys.queued.values());
        this.keys.queued.clear();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((TrackedItem) it.next()).process();
        }
    }
}
