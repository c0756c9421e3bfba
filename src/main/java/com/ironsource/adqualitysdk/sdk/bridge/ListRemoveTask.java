/*
 * Runs as a SafeRunnable and, when executed, removes one callback from its dispatcher's pending
 * collection.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ListRemoveTask extends SafeRunnable {
    public final FrameDispatcher owner;
    public final Callback item;

    public ListRemoveTask(FrameDispatcher owner, Callback item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void execute() {
        owner.pending.remove(item);
    }
}
