/*
 * Connects a Storage object to activity lifecycle tracking and maps mediation network enum values
 * to strings. Each constructor call registers a new ActivityDestroyListener, which holds that
 * registrar, on the shared ActivityTracker singleton. getNetworkName is a static lookup that needs
 * no instance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ActivityListenerRegistrar {
    public static final String TAG_NAME = StringFog.decrypt("","");
    public final Storage config;
    public boolean registered;

    static {
        StringFog.decrypt("","");
        StringFog.decrypt("","");
    }

    /**
     * The tracker is obtained through getInstance, so the first registrar built also creates the
     * singleton tracker.
     */
    public ActivityListenerRegistrar(Storage manager) {
        this.config = manager;
        ActivityDestroyListener listener = new ActivityDestroyListener(this);
        ActivityTracker tracker = ActivityTracker.getInstance();
        tracker.addListener(listener);
    }

    /**
     * Compares by identity against each listed enum constant in turn and returns the matching
     * StringFog string; null, or a constant not listed, falls through to the empty string.
     */
    public static String getNetworkName(ISAdQualityMediationNetwork iSAdQualityMediationNetwork) {
        if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.ADMOB) {
            return StringFog.decrypt("","");
        }else if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.DT_FAIR_BID) {
            return StringFog.decrypt("","");
        }else if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.HELIUM) {
            return StringFog.decrypt("","");
        }else if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.LEVEL_PLAY) {
            return StringFog.decrypt("","");
        }else if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.MAX) {
            return StringFog.decrypt("","");
        }else if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.UNITY) {
            return StringFog.decrypt("","");
        }else if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.SELF_MEDIATED) {
            return StringFog.decrypt("","");
        }else if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.OTHER) {
            return StringFog.decrypt("","");
        }
            return "";
    }

}
