/*
 * Runs after backgrounding and asks FrameDispatcher to schedule a flush for the owner of the
 * tracker's start task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class UpdateTask extends SafeRunnable {
    public final ForegroundTracker owner;

    public UpdateTask(ForegroundTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        FrameDispatcher.scheduleFlush(this.owner.startTask.owner);
    }
}
