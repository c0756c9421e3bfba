package com.ironsource.adqualitysdk.sdk.bridge;

// The server refused the events (403): the SDK shuts itself down, as for the remote kill switch.
public final class ResendTask extends SafeRunnable {
    public final TaskHolder holder;

    public ResendTask(TaskHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void execute() {
        this.holder.task.manager.shutdownInternal(true);
    }
}
