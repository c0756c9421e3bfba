package com.ironsource.adqualitysdk.sdk.bridge;

public final class CleanupTask extends Task {
    public final ActivityFinishTask2 target;

    public CleanupTask(ActivityFinishTask2 target) {
        super();
        this.target = target;
    }

    @Override
    public final void execute2() {
        // Only dereferences the context; fails when it is missing
        this.target.owner.context.getClass();
    }
}
