/*
 * Passes the context, pending ads and callback held by a LoadConfigTask to that task's ad
 * manager's loadAdsSequentially.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ConfigTask extends SafeRunnable {
    public final LoadConfigTask state;

    public ConfigTask(LoadConfigTask state) {
        this.state = state;
    }

    @Override
    public void execute() {
        // All four fields are read when execute runs, not when the task is built.
        state.adManager.loadAdsSequentially(state.context, state.pendingAds, state.callback);
    }
}
