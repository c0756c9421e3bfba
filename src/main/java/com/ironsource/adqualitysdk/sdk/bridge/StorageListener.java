package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

// Storage's init listener: passes the result of loading the connectors on to the app's init listeners.
public final class StorageListener implements ISAdQualityInitListener {
    public final SdkSetupTask owner;

    public StorageListener(SdkSetupTask owner) {
        this.owner = owner;
    }

    @Override
    public final void adQualitySdkInitSuccess() {
        AdQualityManager.notifyInitListeners(this.owner.manager.initListeners, null, null);
    }

    @Override
    public final void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
        AdQualityManager.notifyInitListeners(this.owner.manager.initListeners, error, message);
    }
}
