/*
 * Connects callers to the com.five_corp.ad SDK through string keys. findClass turns a key into one
 * of the SDK's classes, getSdkVersion reports the SDK version, and createParams builds a table
 * that maps keys to function objects acting on SDK objects. Each function object is handed this
 * bridge when it is built. The key constants are computed once, when the class is initialised, and
 * both lookups compare against them by value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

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

public final class FiveAdBridge extends AdNetworkProvider {

    public static final String fiveAdKeyA = StringFog.decrypt("", "");
    public static final String fiveAdKeyB = StringFog.decrypt("", "");
    public static final String fiveAdKeyC = StringFog.decrypt("", "");

    public static final String fiveAdKeyD = StringFog.decrypt("", "");
    public static final String fiveAdKeyE = StringFog.decrypt("", "");

    /**
     * Keys under which createParams registers its function objects; they are HashMap keys, so they
     * are matched by equals and hashCode.
     */
    public static final String getListenerKey = StringFog.decrypt("", "");
    public static final String setListenerKey = StringFog.decrypt("", "");
    public static final String singletonKey = StringFog.decrypt("", "");
    public static final String advertiserNameKey = StringFog.decrypt("", "");
    public static final String fiveAdKeyF = StringFog.decrypt("", "");
    public static final String fiveAdKeyG = StringFog.decrypt("", "");

    /**
     * Class-lookup keys, each checked by equals in findClass after its case's hash value matches.
     */
    public static final String fiveAdClassKey = StringFog.decrypt("", "");
    public static final String creativeTypeKey = StringFog.decrypt("", "");
    public static final String fiveAdConfigKey = StringFog.decrypt("", "");
    public static final String customLayoutKey = StringFog.decrypt("", "");
    public static final String customLayoutAltKey = StringFog.decrypt("", "");
    public static final String fiveAdFormatKey = StringFog.decrypt("", "");
    public static final String fiveAdInterfaceKey = StringFog.decrypt("", "");
    public static final String fiveAdInterstitialKey = StringFog.decrypt("", "");
    public static final String fiveAdListenerKey = StringFog.decrypt("", "");
    public static final String fiveAdVideoRewardKey = StringFog.decrypt("", "");
    public static final String fiveAdStateKey = StringFog.decrypt("", "");
    public static final String fiveAdLoadListenerKey = StringFog.decrypt("", "");
    public static final String viewEventListenerKey = StringFog.decrypt("", "");
    public static final String adActivityKeyA = StringFog.decrypt("", "");
    public static final String adActivityKeyB = StringFog.decrypt("", "");
    public static final String interstitialEventListenerKey = StringFog.decrypt("", "");
    public static final String videoRewardEventListenerKey = StringFog.decrypt("", "");

    /**
     * The name is forwarded to AdNetworkProvider; this class keeps no instance state of its own.
     */
    public FiveAdBridge(String name) {
        super(name);
    }

    @Override
    public final Class findClass(String str) {
        // Two-stage lookup: the first switch narrows by hashCode and confirms with equals, storing
        // an index in c, and the second maps that index to a class. c starts at 65535, the largest
        // char value, which no case uses, so an unknown key falls through to null.
        char c = 65535;
        // A null key throws NullPointerException here, because hashCode is called on it.
        switch (str.hashCode()) {
            case -1836618638:
                // The equals check keeps a different string with the same hash from resolving to
                // this class.
                if (str.equals(adActivityKeyA)) {
                    c = 13;
                    break;
                }
                break;
            case -1782131271:
                if (str.equals(videoRewardEventListenerKey)) {
                    c = 16;
                    break;
                }
                break;
            case -962125644:
                if (str.equals(viewEventListenerKey)) {
                    c = 12;
                    break;
                }
                break;
            case -939888073:
                if (str.equals(fiveAdConfigKey)) {
                    c = 2;
                    break;
                }
                break;
            case -853874964:
                if (str.equals(fiveAdFormatKey)) {
                    c = 5;
                    break;
                }
                break;
            case -735613671:
                if (str.equals(adActivityKeyB)) {
                    c = 14;
                    break;
                }
                break;
            case -624329424:
                if (str.equals(customLayoutKey)) {
                    c = 3;
                    break;
                }
                break;
            case -295916403:
                if (str.equals(interstitialEventListenerKey)) {
                    c = 15;
                    break;
                }
                break;
            case -189625759:
                if (str.equals(fiveAdInterstitialKey)) {
                    c = 7;
                    break;
                }
                break;
            case -6611420:
                if (str.equals(fiveAdInterfaceKey)) {
                    c = 6;
                    break;
                }
                break;
            case 636996201:
                if (str.equals(fiveAdListenerKey)) {
                    c = 8;
                    break;
                }
                break;
            case 890103511:
                if (str.equals(customLayoutAltKey)) {
                    c = 4;
                    break;
                }
                break;
            case 1252059573:
                if (str.equals(fiveAdVideoRewardKey)) {
                    c = 9;
                    break;
                }
                break;
            case 1508614908:
                if (str.equals(fiveAdStateKey)) {
                    c = 10;
                    break;
                }
                break;
            case 1835584239:
                if (str.equals(fiveAdLoadListenerKey)) {
                    c = 11;
                    break;
                }
                break;
            case 1942443945:
                if (str.equals(creativeTypeKey)) {
                    c = 1;
                    break;
                }
                break;
            case 2104624789:
                if (str.equals(fiveAdClassKey)) {
                    c = 0;
                    break;
                }
                break;
        }
        // Indexes 3 and 4 both give FiveAdCustomLayout, and 13 and 14 both give AdActivity, so two
        // keys reach each of those classes.
        switch (c) {
            case 0:
                return FiveAd.class;
            case 1:
                return CreativeType.class;
            case 2:
                return FiveAdConfig.class;
            case 3:
            case 4:
                return FiveAdCustomLayout.class;
            case 5:
                return FiveAdFormat.class;
            case 6:
                return FiveAdInterface.class;
            case 7:
                return FiveAdInterstitial.class;
            case 8:
                return FiveAdListener.class;
            case 9:
                return FiveAdVideoReward.class;
            case 10:
                return FiveAdState.class;
            case 11:
                return FiveAdLoadListener.class;
            case 12:
                return FiveAdViewEventListener.class;
            case 13:
            case 14:
                return AdActivity.class;
            case 15:
                return FiveAdInterstitialEventListener.class;
            case 16:
                return FiveAdVideoRewardEventListener.class;
            // Null tells the caller that the key names no class this bridge knows.
            default:
                return null;
        }
    }

    @Override
    public final String getSdkVersion() {
        // The version comes from a static FiveAd method, so no SDK instance has to exist first.
        return FiveAd.getSdkSemanticVersion();
    }

    @Override
    public final HashMap createParams() {
        // A new map is built on every call, so each caller gets fresh function objects bound to
        // this bridge, and changing one returned map does not affect another.
        HashMap hashMap = new HashMap();
        // The functions under fiveAdKeyA..F (FiveAdFunctionA..F) exist nowhere and nothing shows what they did.
        hashMap.put(getListenerKey, new GetListenerFunction(this));
        // HashMap.put replaces on a repeated key, so if two of these key constants were equal, the
        // later registration would be the one kept.
        hashMap.put(setListenerKey, new SetListenerFunction(this));
        hashMap.put(singletonKey, new SingletonFunction(this));
        hashMap.put(advertiserNameKey, new AdvertiserNameFunction(this));
        hashMap.put(fiveAdKeyG, new FiveAdViewListenerBinder(this));
        return hashMap;
    }
}
