/*
 * Abstract public face of the SDK: getInstance returns whatever AdQualityManager.getInstance
 * gives, and hosts make their calls through these abstract methods on it.
 */
package com.ironsource.adqualitysdk.sdk;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.bridge.AdQualityManager;

public abstract class IronSourceAdQuality {

    /**
     * Returned as-is by getSDKVersion.
     */
    public static final String SDK_VERSION = "7.0.0";

    /**
     * Protected, so only subclasses or classes in this package can create an instance.
     */
    protected IronSourceAdQuality() {
    }

    public static IronSourceAdQuality getInstance() {
        return AdQualityManager.getInstance();
    }

    public static String getSDKVersion() {
        return SDK_VERSION;
    }

    public abstract void setUserConsent(boolean userConsent);

    /**
     * Overload without a config, alongside the one that takes an ISAdQualityConfig.
     */
    public abstract void initialize(Context context, String appKey);

    public abstract void initialize(Context context, String appKey, ISAdQualityConfig config);

    public abstract void shutdown();

    public abstract void changeUserId(String userId);

    public abstract void setConfig(ISAdQualityConfig config);

    public abstract void setAdListener(ISAdQualityAdListener adListener);

    public abstract void setSegment(ISAdQualitySegment segment);

    public abstract void setMetaData(String key, String value);

    public abstract void sendCustomMediationRevenue(ISAdQualityCustomMediationRevenue customMediationRevenue);
}
