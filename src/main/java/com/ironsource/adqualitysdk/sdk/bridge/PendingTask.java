package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Run once, when the first config is ready: the SDK says it is running with this app key.
public final class PendingTask extends SafeRunnable implements CompletionCallback {
    public final SdkSetupTask owner;

    public PendingTask(SdkSetupTask owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        String tag = AdQualityManager.logTag;
        AdQualityLogger.logInfo(tag, tag, StringFog.decrypt("", "") + this.owner.appKey, true);
    }
}
