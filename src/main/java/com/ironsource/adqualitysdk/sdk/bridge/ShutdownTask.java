/*
 * Marks the manager ready, then runs the ready callback, every queued callback and every listener,
 * in that order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

public final class ShutdownTask extends SafeRunnable {
    public final ConfigManager manager;

    public ShutdownTask(ConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public final void execute() {
        synchronized (manager) {
            manager.ready = true;
        }

        if (manager.readyCallback != null) {
            manager.readyCallback.run();
        }

        // Iterates a copy so callbacks that touch the queue do not disturb the loop; clearing
        // afterwards keeps queued callbacks from running again.
        for (Object queuedTask : new ArrayList<>(manager.queue)) {
            ((CompletionCallback) queuedTask).run();
        }
        manager.queue.clear();

        // Listeners are not removed, unlike the queue, so a later run of this task calls them
        // again.
        for (Object listener : new ArrayList<>(manager.listeners)) {
            ((CompletionCallback) listener).run();
        }
    }
}
