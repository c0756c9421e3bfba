package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Task that queues a runnable for the given callback on the launcher and schedules it.
 */
public final class AdapterRegisterTask extends SafeRunnable {

    public final FrameDispatcher launcher;
    public final Callback sdkCallback;

    public AdapterRegisterTask(FrameDispatcher launcher, Callback sdkCallback) {
        this.launcher = launcher;
        this.sdkCallback = sdkCallback;
    }

    @Override
    public final void execute() {
        launcher.pending.put(sdkCallback, new RunnableOwnerTask(this));
        FrameDispatcher.scheduleFlush(launcher);
    }
}
