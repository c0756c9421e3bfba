package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

// Added when the server prepared the SDK (AdQualityManager.isReady): each tracked event is logged.
public final class EventLogListener {
    public static final String TAG = StringFog.decrypt("", "");
    public final SdkSetupTask owner;

    public EventLogListener(SdkSetupTask owner) {
        this.owner = owner;
    }

    public final void onEvent(JSONObject event) {
        AdQualityLogger.logDebugDetailed(TAG, TAG, StringFog.decrypt("", ""), event, true);
    }
}
