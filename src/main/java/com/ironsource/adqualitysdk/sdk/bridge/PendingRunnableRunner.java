/*
 * Drains a data reporter's pending runnables when completion fires, copying and clearing the list
 * before running each entry in order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

public final class PendingRunnableRunner implements CompletionCallback {
    public final DataReporter configHost;

    public PendingRunnableRunner(DataReporter configHost) {
        this.configHost = configHost;
    }

    @Override
    public final void run() {
        ArrayList arrayList;
        // The copy and clear happen under this runner's lock, so the runnables execute outside it;
        // anything queued while the loop runs stays pending until the next call.
        synchronized (this) {
            arrayList = new ArrayList(this.configHost.pending);
            this.configHost.pending.clear();
        }
        for (Runnable runnable : (ArrayList<Runnable>) arrayList) {
            runnable.run();
        }
    }
}
