/*
 * Task that, when executed, asks FrameDispatcher to schedule a flush for the object three owner
 * links up from the registrar.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class OwnerTask extends SafeRunnable {
    public final ListenerRegistrar owner;

    public OwnerTask(ListenerRegistrar owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        FrameDispatcher.scheduleFlush(owner.owner.owner);
    }
}
