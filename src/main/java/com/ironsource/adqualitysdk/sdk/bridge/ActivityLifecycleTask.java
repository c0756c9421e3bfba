/*
 * Background task queued by ActivityFinishTask. Its execute only touches the owning controller's
 * state, which throws NullPointerException if that state is null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ActivityLifecycleTask extends SafeRunnable {
    public final ActivityFinishTask parent;

    public ActivityLifecycleTask(ActivityFinishTask parent) {
        this.parent = parent;
    }

    @Override
    public final void execute() {
        this.parent.owner.state.getClass();
    }
}
