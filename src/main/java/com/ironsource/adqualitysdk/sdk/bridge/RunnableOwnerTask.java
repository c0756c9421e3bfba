/*
 * On each run, calls onEvent on the owning register task's SDK callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class RunnableOwnerTask extends SafeRunnable {
    public final AdapterRegisterTask owner;

    public RunnableOwnerTask(AdapterRegisterTask owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        owner.sdkCallback.onEvent();
    }
}
