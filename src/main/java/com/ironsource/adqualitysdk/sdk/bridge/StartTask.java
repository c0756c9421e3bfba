/*
 * Wraps a BaseTask so that execute passes it to TaskRunner.runOffMainThread instead of running it
 * directly.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class StartTask extends SafeRunnable {
    public final BaseTask owner;

    public StartTask(BaseTask context) {
        super();
        this.owner = context;
    }

    @Override
    public final void execute() {
        TaskRunner.runOffMainThread(this.owner);
    }
}
