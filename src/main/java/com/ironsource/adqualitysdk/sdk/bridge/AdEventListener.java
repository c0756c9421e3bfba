package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

// Told by the rules when an ad was displayed or closed; the SDK logs it (the app's ISAdQualityAdListener has no methods here).
public final class AdEventListener {
    public static final String TAG = StringFog.decrypt("", "");
    public final SdkSetupTask owner;

    public AdEventListener(SdkSetupTask owner) {
        this.owner = owner;
    }

    public final void adDisplayed(String appKey, ISAdQualityAdType adType) {
        AdQualityLogger.logInfo(TAG, TAG, StringFog.decrypt("", "") + appKey + StringFog.decrypt("", "") + adType, false);
    }

    public final void adClosed(String appKey, ISAdQualityAdType adType) {
        AdQualityLogger.logInfo(TAG, TAG, StringFog.decrypt("", "") + appKey + StringFog.decrypt("", "") + adType, false);
    }
}
