/*
 * One pass of FrameDispatcher's frame loop. It posts each pending runnable to the main-thread
 * handler and requests a Choreographer frame callback for the next round. Once scheduled has been
 * cleared, it drops the callback instead and the loop stops.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.Choreographer;

import java.util.HashMap;
import java.util.Set;

public final class FrameFlushTask extends SafeRunnable {
    public final FrameDispatcher owner;

    public FrameFlushTask(FrameDispatcher frameDispatcher) {
        this.owner = frameDispatcher;
    }

    // While scheduled, posts every pending runnable and re-arms the frame callback.
    @Override
    public final void execute() {
        if (this.owner.scheduled) {
            // Iterating a copy keeps entries that are added or removed during the pass from
            // disturbing the loop.
            HashMap hashMap = new HashMap(this.owner.pending);
            for (Callback callback : (Set<Callback>) hashMap.keySet()) {
                this.owner.handler.post((Runnable) hashMap.get(callback));
            }
            if (this.owner.frameCallback == null) {
                // Created once and reused for every later frame until the loop stops.
                this.owner.frameCallback = new FrameCallback(this);
            }
            Choreographer.getInstance().postFrameCallback(this.owner.frameCallback);
        } else {
            // Clearing it makes the next cycle build a fresh callback.
            this.owner.frameCallback = null;
        }
    }
}
