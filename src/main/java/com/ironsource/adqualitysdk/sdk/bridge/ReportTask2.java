package com.ironsource.adqualitysdk.sdk.bridge;

public final class ReportTask2 extends SafeRunnable {
    public final ForegroundTracker owner;

    public ReportTask2(ForegroundTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        TaskRunner.postToBackground(new ResetFlagTask(this.owner.startTask.owner));
    }
}
