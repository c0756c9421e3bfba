/*
 * Deferred step that, when execute runs, flushes the sink reached through the owner of its
 * ConditionalPostTask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class TrackerFlushTask extends SafeRunnable {
    public final ConditionalPostTask owner;

    public TrackerFlushTask(ConditionalPostTask conditionalPostTask) {
        this.owner = conditionalPostTask;
    }

    @Override
    public final void execute() {
        this.owner.owner.sink.flush();
    }
}
