/*
 * Empties the store's pending map, then detaches each removed controller from its context and view
 * and unregisters it from the ActivityTracker listeners.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

public final class PendingClearTask extends SafeRunnable {
    public final EventKeys store;

    public PendingClearTask(EventKeys store) {
        this.store = store;
    }

    @Override
    public final void execute() {
        // The values are copied before clear(), so the loop still visits every controller that was
        // pending.
        ArrayList list = new ArrayList<>(store.pending.values());
        store.pending.clear();
        for (AdActivityController controller : (ArrayList<AdActivityController>) list) {
            controller.context = null;
            controller.view = null;
            ActivityTracker registry = ActivityTracker.getInstance();
            // Removal from the listener list is done while holding the tracker instance's lock.
            synchronized (registry) {
                registry.listeners.remove(controller);
            }
        }
    }
}
