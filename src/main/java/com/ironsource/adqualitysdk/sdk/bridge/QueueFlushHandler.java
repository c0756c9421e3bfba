/*
 * Handler bound to the given Looper. On message code 1 it drains the owning registry's pending
 * broadcasts into an array under the receiverFilters lock; any other code goes to the base
 * Handler.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class QueueFlushHandler extends Handler {
    public final LocalBroadcastRegistry owner;

    public QueueFlushHandler(LocalBroadcastRegistry registry, Looper looper) {
        super(looper);
        this.owner = registry;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 1) {
            int count;
            PendingBroadcast[] broadcasts;
            do {
                // The size check, copy and clear run under one lock. A broadcast added by code
                // holding the same lock therefore lands either in this snapshot or in the list for
                // a later pass.
                synchronized (this.owner.receiverFilters) {
                    count = this.owner.pendingBroadcasts.size();
                    // An empty queue ends handling at once, with no array allocated.
                    if (count <= 0) {
                        return;
                    }
                    broadcasts = new PendingBroadcast[count];
                    this.owner.pendingBroadcasts.toArray(broadcasts);
                    this.owner.pendingBroadcasts.clear();
                }
            } while (count <= 0);

            // the drained broadcasts are not delivered; handling ends with a NullPointerException
            PendingBroadcast first = broadcasts[0];
            throw null;
        }
        super.handleMessage(msg);
    }
}
