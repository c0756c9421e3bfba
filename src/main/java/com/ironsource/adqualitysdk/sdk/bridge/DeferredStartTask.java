/*
 * Lazily gives the dispatcher a ForegroundTracker and posts a ListenerRegistrar to the
 * dispatcher's handler.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DeferredStartTask extends SafeRunnable {
    public final FrameDispatcher owner;

    public DeferredStartTask(FrameDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public final void execute() {
        // The null check turns later runs into no-ops once a listener is set.
        if (this.owner.listener == null) {
            this.owner.listener = new ForegroundTracker(this);
            this.owner.handler.post(new ListenerRegistrar(this));
        }
    }
}
