package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// EventTracker's event log: in test mode each tracked SDK event is logged.
public final class EventCallback {
    public static final String TAG = StringFog.decrypt("", "");
    public final SdkSetupTask owner;

    public EventCallback(SdkSetupTask owner) {
        this.owner = owner;
    }

    public final void log(String message) {
        if (AdQualityManager.isStarted(this.owner.manager)) {
            AdQualityLogger.logDebugForced(TAG, message);
        }
    }
}
