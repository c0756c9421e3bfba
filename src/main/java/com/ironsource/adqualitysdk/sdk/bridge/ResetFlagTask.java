/*
 * Clears the dispatcher's scheduled flag, so the next FrameFlushTask pass drops its frame callback
 * and the loop stops.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ResetFlagTask extends SafeRunnable {
    public final FrameDispatcher owner;

    public ResetFlagTask(FrameDispatcher frameDispatcher) {
        this.owner = frameDispatcher;
    }

    @Override
    public final void execute() {
        this.owner.scheduled = false;
    }
}
