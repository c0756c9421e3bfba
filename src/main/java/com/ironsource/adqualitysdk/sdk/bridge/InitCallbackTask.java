package com.ironsource.adqualitysdk.sdk.bridge;

// The connectors were loaded before: only the ready callback runs.
public final class InitCallbackTask extends SafeRunnable {
    public final ReadyCallbackTask readyCallback;

    public InitCallbackTask(ReadyCallbackTask readyCallback) {
        this.readyCallback = readyCallback;
    }

    @Override
    public final void execute() {
        TaskRunner.runOffMainThread(this.readyCallback);
    }
}
