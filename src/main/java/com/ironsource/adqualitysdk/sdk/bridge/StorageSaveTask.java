/*
 * Last link of the chain from LoadConfigTask through SdkStartTask: it loads the LoadConfigTask's
 * pending ads in order, using that task's context and callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class StorageSaveTask extends SafeRunnable {
    public final SdkStartTask owner;

    public StorageSaveTask(SdkStartTask owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        LoadConfigTask sdkHolder = this.owner.owner;
        sdkHolder.adManager.loadAdsSequentially(sdkHolder.context, sdkHolder.pendingAds, sdkHolder.callback);
    }
}
