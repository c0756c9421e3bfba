/*
 * When run, adds the owning task's listener to the ActivityTracker's listeners while holding the
 * tracker's lock, then hands a new OwnerTask for this registrar to TaskRunner.runOffMainThread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ListenerRegistrar extends SafeRunnable {
    public final DeferredStartTask owner;

    public ListenerRegistrar(DeferredStartTask owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        ActivityTracker activityTracker = ActivityTracker.getInstance();
        synchronized (activityTracker) {
            activityTracker.listeners.add(owner.owner.listener);
        }
        TaskRunner.runOffMainThread(new OwnerTask(this));
    }
}
