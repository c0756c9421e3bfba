package com.ironsource.adqualitysdk.sdk.bridge;

public final class CleanupTask extends SafeRunnable {
    public final ActivityFinishTask target;

    public CleanupTask(ActivityFinishTask target) {
        super();
        this.target = target;
    }

    @Override
    public final void execute() {
        // Only dereferences the context; fails when it is missing
        this.target.owner.context.getClass();
    }
}
