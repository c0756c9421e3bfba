/*
 * Exposes the Five ad SDK to the generic SdkAdapter layer by reporting the SDK's version, handing
 * back eleven sub-adapters keyed by string, and turning string keys into Five SDK Class objects.
 * Every key is a static final string produced by StringFog.decrypt when the class initialises, and
 * both lookups compare incoming strings against those values. Neither getAdapters nor
 * findClassByKey keeps state between calls, and each getAdapters call builds a new map, so callers
 * may change the result freely.
 */
package com.ironsource.adqualitysdk.sdk.common;

import strings.table.StringTable;

import com.five_corp.ad.AdActivity;
import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdInterstitialEventListener;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.FiveAdVideoRewardEventListener;
import com.five_corp.ad.FiveAdViewEventListener;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class FiveAdAdapter extends SdkAdapter {

    /**
     * Keys under which getAdapters registers the sub-adapters; if any two of these decode to equal
     * strings, the later put replaces the earlier adapter and the map holds fewer than eleven
     * entries.
     */
    public static final String MAP_KEY_1 = StringFog.decrypt("", "");
    public static final String MAP_KEY_2 = StringFog.decrypt("", "");
    public static final String MAP_KEY_3 = StringFog.decrypt("", "");
    public static final String MAP_KEY_4 = StringFog.decrypt("", "");
    public static final String MAP_KEY_5 = StringFog.decrypt("", "");
    public static final String MAP_KEY_6 = StringFog.decrypt("", "");
    public static final String MAP_KEY_7 = StringFog.decrypt("", "");
    public static final String MAP_KEY_8 = StringFog.decrypt("", "");
    public static final String MAP_KEY_9 = StringFog.decrypt("", "");
    public static final String MAP_KEY_10 = StringFog.decrypt("", "");
    public static final String MAP_KEY_11 = StringFog.decrypt("", "");

    /**
     * Keys matched by findClassByKey; CUSTOM_LAYOUT and CUSTOM_LAYOUT_ALT both resolve to one
     * class, as do ACTIVITY and ACTIVITY_ALT.
     */
    public static final String FIVE_AD = StringFog.decrypt("", "");
    public static final String CREATIVE_TYPE = StringFog.decrypt("", "");
    public static final String AD_CONFIG = StringFog.decrypt("", "");
    public static final String CUSTOM_LAYOUT = StringFog.decrypt("", "");
    public static final String CUSTOM_LAYOUT_ALT = StringFog.decrypt("", "");
    public static final String AD_FORMAT = StringFog.decrypt("", "");
    public static final String AD_INTERFACE = StringFog.decrypt("", "");
    /**
     * Takes its first argument from StringTable.get(769) rather than a literal, so initialising
     * this class also initialises StringTable, and a failure there surfaces as
     * ExceptionInInitializerError.
     */
    public static final String INTERSTITIAL = StringFog.decrypt(StringTable.get(769), "");
    public static final String LISTENER = StringFog.decrypt("", "");
    public static final String VIDEO_REWARD = StringFog.decrypt("", "");
    public static final String AD_STATE = StringFog.decrypt("", "");
    public static final String LOAD_LISTENER = StringFog.decrypt("", "");
    public static final String VIEW_EVENT_LISTENER = StringFog.decrypt("", "");
    public static final String ACTIVITY = StringFog.decrypt("", "");
    public static final String ACTIVITY_ALT = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_EVENT_LISTENER = StringFog.decrypt("", "");
    public static final String VIDEO_REWARD_EVENT_LISTENER = StringFog.decrypt("", "");

    /**
     * Passes the name unchanged to SdkAdapter.
     */
    public FiveAdAdapter(String sdkName) {
        super(sdkName);
    }

    @Override
    public String getSdkVersion() {
        // Read from FiveAd on every call rather than cached, so it reflects whichever Five SDK is
        // on the classpath at run time.
        return FiveAd.getSdkSemanticVersion();
    }

    @Override
    public HashMap getAdapters() {
        // Each sub-adapter gets this instance as its parent, so all eleven share the same
        // SdkAdapter state.
        HashMap assembliesMap = new HashMap();
        assembliesMap.put(MAP_KEY_1, new FiveAdKey1Adapter(this));
        assembliesMap.put(MAP_KEY_2, new FiveAdKey2Adapter(this));
        assembliesMap.put(MAP_KEY_3, new FiveAdKey3Adapter(this));
        assembliesMap.put(MAP_KEY_4, new FiveAdKey4Adapter(this));
        assembliesMap.put(MAP_KEY_5, new FiveAdKey5Adapter(this));
        assembliesMap.put(MAP_KEY_6, new FiveAdKey6Adapter(this));
        assembliesMap.put(MAP_KEY_7, new FiveAdKey7Adapter(this));
        assembliesMap.put(MAP_KEY_8, new FiveAdKey8Adapter(this));
        assembliesMap.put(MAP_KEY_9, new FiveAdKey9Adapter(this));
        assembliesMap.put(MAP_KEY_10, new FiveAdKey10Adapter(this));
        assembliesMap.put(MAP_KEY_11, new FiveAdKey11Adapter(this));
        return assembliesMap;
    }

    @Override
    public Class findClassByKey(String className) {
        if (className.equals(FIVE_AD)) {
            return FiveAd.class;
        } else if (className.equals(CREATIVE_TYPE)) {
            return CreativeType.class;
        } else if (className.equals(AD_CONFIG)) {
            return FiveAdConfig.class;
        } else if (className.equals(CUSTOM_LAYOUT) || className.equals(CUSTOM_LAYOUT_ALT)) {
            return FiveAdCustomLayout.class;
        } else if (className.equals(AD_FORMAT)) {
            return FiveAdFormat.class;
        } else if (className.equals(AD_INTERFACE)) {
            return FiveAdInterface.class;
        } else if (className.equals(INTERSTITIAL)) {
            return FiveAdInterstitial.class;
        } else if (className.equals(LISTENER)) {
            return FiveAdListener.class;
        } else if (className.equals(VIDEO_REWARD)) {
            return FiveAdVideoReward.class;
        } else if (className.equals(AD_STATE)) {
            return FiveAdState.class;
        } else if (className.equals(LOAD_LISTENER)) {
            return FiveAdLoadListener.class;
        } else if (className.equals(VIEW_EVENT_LISTENER)) {
            return FiveAdViewEventListener.class;
        } else if (className.equals(ACTIVITY) || className.equals(ACTIVITY_ALT)) {
            return AdActivity.class;
        } else if (className.equals(VIDEO_REWARD_EVENT_LISTENER)) {
            return FiveAdVideoRewardEventListener.class;
        } else if (className.equals(INTERSTITIAL_EVENT_LISTENER)) {
            return FiveAdInterstitialEventListener.class;
        } else {
            // Unknown keys yield null rather than an exception, so callers must check the result
            // before using it.
            return null;
        }
    }
}
