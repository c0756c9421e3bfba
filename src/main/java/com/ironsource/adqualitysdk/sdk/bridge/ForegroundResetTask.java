/*
 * Queues a ResetFlagTask on the background runner for the owner of the ForegroundTracker's start
 * task, which it reaches through startTask.owner.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ForegroundResetTask extends SafeRunnable {
    public final ForegroundTracker owner;

    public ForegroundResetTask(ForegroundTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        TaskRunner.postToBackground(new ResetFlagTask(this.owner.startTask.owner));
    }
}
