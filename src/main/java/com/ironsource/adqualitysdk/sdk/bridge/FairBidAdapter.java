/*
 * Binds the bridge to the FairBid mediation SDK by turning decoded string keys into SDK classes
 * and into function objects that read data from SDK objects. The keys are decoded once, when the
 * class initializes. findClass resolves a key to one of nineteen FairBid classes, and createParams
 * builds a new map from ten keys to function objects that each hold this adapter. getSdkVersion
 * reads a static String field of FairBid by reflection.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.res.ResourceStrings;

import com.fyber.FairBid;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.PlacementType;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.ShowOptions;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.adapter.AdapterConfiguration;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * All lookup keys are static and final, so every instance shares one decoded set; instances differ
 * only in the name passed to the superclass.
 */
public final class FairBidAdapter extends AdNetworkProvider {
    /**
     * The fields declared from keyAdType through keyShowOptions, other than keyName, are the names
     * findClass accepts, and a caller's string must equal the decoded value exactly, case
     * included.
     */
    public static final String keyAdType;
    public static final String keyAdapterConfiguration;
    public static final String keyAdapterPool;
    public static final String keyAdsConfig;
    public static final String keyCachedAd;
    public static final String keyEventStream;
    public static final String keyFairBid;
    public static final String keyImpressionData;
    public static final String keyInterstitial;
    public static final String keyInterstitialListener;
    public static final String keyMediationConfig;
    public static final String keyMediationManager;
    /**
     * keyName and keyVersion are the two non-listener keys that createParams puts into its map.
     */
    public static final String keyName;
    public static final String keyNetworkAdapter;
    public static final String keyPlacement;
    public static final String keyPlacementType;
    public static final String keyPlacementsHandler;
    public static final String keyRewarded;
    public static final String keyRewardedListener;
    public static final String keyShowOptions;
    public static final String keyVersion;
    /**
     * listenerKey03 to listenerKey10 key the remaining entries of the map built by createParams.
     */
    public static final String listenerKey03;
    public static final String listenerKey04;
    public static final String listenerKey05;
    public static final String listenerKey06;
    public static final String listenerKey07;
    public static final String listenerKey08;
    public static final String listenerKey09;
    public static final String listenerKey10;
    public static final String listenerKey11;
    public static final String listenerKey12;
    public static final String listenerKey13;
    public static final String listenerKey14;
    public static final String listenerKey15;
    public static final String listenerKey16;
    public static final String listenerKey17;
    public static final String listenerKey18;
    public static final String listenerKey19;
    public static final String listenerKey20;
    public static final String listenerKey21;

    static {
        // Decoding runs once, in declaration order, during class initialization; an exception
        // thrown by a decode call would fail initialization, and later uses of the class would
        // then throw NoClassDefFoundError.
        String decrypt = StringFog.decrypt("", "");
        keyVersion = decrypt;
        String decrypt2 = StringFog.decrypt("", "");
        keyName = decrypt2;
        String decrypt3 = StringFog.decrypt("", "");
        listenerKey03 = decrypt3;
        String decrypt4 = StringFog.decrypt("", "");
        listenerKey04 = decrypt4;
        String decrypt5 = StringFog.decrypt("", "");
        listenerKey05 = decrypt5;
        String decrypt6 = StringFog.decrypt("", "");
        listenerKey06 = decrypt6;
        String decrypt7 = StringFog.decrypt("", "");
        listenerKey07 = decrypt7;
        String decrypt8 = StringFog.decrypt("", "");
        listenerKey08 = decrypt8;
        String decrypt9 = StringFog.decrypt("", "");
        listenerKey09 = decrypt9;
        String decrypt10 = StringFog.decrypt("", "");
        listenerKey10 = decrypt10;
        String decrypt11 = StringFog.decrypt("", "");
        listenerKey11 = decrypt11;
        String decrypt12 = StringFog.decrypt("", "");
        listenerKey12 = decrypt12;
        String decrypt13 = StringFog.decrypt("", "");
        listenerKey13 = decrypt13;
        String decrypt14 = StringFog.decrypt("", "");
        listenerKey14 = decrypt14;
        String decrypt15 = StringFog.decrypt("", "");
        listenerKey15 = decrypt15;
        String decrypt16 = StringFog.decrypt("", "");
        listenerKey16 = decrypt16;
        String decrypt17 = StringFog.decrypt("", "");
        listenerKey17 = decrypt17;
        String decrypt18 = StringFog.decrypt("", "");
        listenerKey18 = decrypt18;
        String decrypt19 = StringFog.decrypt("", "");
        listenerKey19 = decrypt19;
        String decrypt20 = StringFog.decrypt("", "");
        listenerKey20 = decrypt20;
        String decrypt21 = StringFog.decrypt("", "");
        listenerKey21 = decrypt21;
        String decrypt22 = StringFog.decrypt("", "");
        keyFairBid = decrypt22;
        // This key alone passes a value from ResourceStrings as the second decode argument.
        String decrypt23 = StringFog.decrypt("", ResourceStrings.get(877));
        keyMediationManager = decrypt23;
        String decrypt24 = StringFog.decrypt("", "");
        keyAdType = decrypt24;
        String decrypt25 = StringFog.decrypt("", "");
        keyAdsConfig = decrypt25;
        String decrypt26 = StringFog.decrypt("", "");
        keyMediationConfig = decrypt26;
        String decrypt27 = StringFog.decrypt("", "");
        keyPlacementsHandler = decrypt27;
        String decrypt28 = StringFog.decrypt("", "");
        keyPlacement = decrypt28;
        String decrypt29 = StringFog.decrypt("", "");
        keyInterstitialListener = decrypt29;
        String decrypt30 = StringFog.decrypt("", "");
        keyRewardedListener = decrypt30;
        String decrypt31 = StringFog.decrypt("", "");
        keyImpressionData = decrypt31;
        String decrypt32 = StringFog.decrypt("", "");
        keyInterstitial = decrypt32;
        String decrypt33 = StringFog.decrypt("", "");
        keyPlacementType = decrypt33;
        String decrypt34 = StringFog.decrypt("", "");
        keyRewarded = decrypt34;
        String decrypt35 = StringFog.decrypt("", "");
        keyShowOptions = decrypt35;
        String decrypt36 = StringFog.decrypt("", "");
        keyCachedAd = decrypt36;
        String decrypt37 = StringFog.decrypt("", "");
        keyNetworkAdapter = decrypt37;
        String decrypt38 = StringFog.decrypt("", "");
        keyAdapterPool = decrypt38;
        String decrypt39 = StringFog.decrypt("", "");
        keyAdapterConfiguration = decrypt39;
        String decrypt40 = StringFog.decrypt("", "");
        keyEventStream = decrypt40;
    }

    /**
     * The name goes to AdNetworkProvider unchanged, and no other instance state is set here.
     */
    public FairBidAdapter(String name) {
        super(name);
    }

    /**
     * Resolves a key to a FairBid class, or returns null when the key matches none of the nineteen
     * class keys.
     */
    @Override
    public final Class findClass(String str) {
        // 65535 is the largest char value and matches no case in the second switch, so it falls to
        // default and yields null.
        char c = 65535;
        // The first switch narrows the choice by hashCode and then confirms it with equals, since
        // different strings can share a hash; a hash hit without an equal string leaves c at
        // 65535.
        switch (str.hashCode()) {
            case -2041833493:
                if (str.equals(keyAdapterPool)) {
                    c = 16;
                    break;
                }
                break;
            case -1598046662:
                if (str.equals(keyMediationConfig)) {
                    c = 4;
                    break;
                }
                break;
            case -1115843213:
                if (str.equals(keyImpressionData)) {
                    c = 9;
                    break;
                }
                break;
            case -847426041:
                if (str.equals(keyAdapterConfiguration)) {
                    c = 17;
                    break;
                }
                break;
            case -498060603:
                if (str.equals(keyPlacement)) {
                    c = 6;
                    break;
                }
                break;
            case -368841467:
                if (str.equals(keyCachedAd)) {
                    c = 14;
                    break;
                }
                break;
            case -174936018:
                if (str.equals(keyRewarded)) {
                    c = 12;
                    break;
                }
                break;
            case 99044255:
                if (str.equals(keyPlacementType)) {
                    c = 11;
                    break;
                }
                break;
            case 438795617:
                if (str.equals(keyNetworkAdapter)) {
                    c = 15;
                    break;
                }
                break;
            case 578208537:
                if (str.equals(keyFairBid)) {
                    c = 0;
                    break;
                }
                break;
            case 769047372:
                if (str.equals(keyInterstitial)) {
                    c = 10;
                    break;
                }
                break;
            case 806552769:
                if (str.equals(keyShowOptions)) {
                    c = 13;
                    break;
                }
                break;
            case 1062384924:
                if (str.equals(keyPlacementsHandler)) {
                    c = 5;
                    break;
                }
                break;
            case 1212533506:
                if (str.equals(keyRewardedListener)) {
                    c = 8;
                    break;
                }
                break;
            case 1297340448:
                if (str.equals(keyInterstitialListener)) {
                    c = 7;
                    break;
                }
                break;
            case 1775008410:
                if (str.equals(keyEventStream)) {
                    c = 18;
                    break;
                }
                break;
            case 1884304309:
                if (str.equals(keyMediationManager)) {
                    c = 1;
                    break;
                }
                break;
            case 1955869213:
                if (str.equals(keyAdType)) {
                    c = 2;
                    break;
                }
                break;
            case 1969669106:
                if (str.equals(keyAdsConfig)) {
                    c = 3;
                    break;
                }
                break;
        }
        // Maps the chosen index to its class; for example, a string that hashes to 578208537 and
        // equals keyFairBid sets c to 0 and returns FairBid.class.
        switch (c) {
            case 0:
                return FairBid.class;
            case 1:
                return MediationManager.class;
            case 2:
                return Constants.AdType.class;
            case 3:
                return FairBid.AdsConfig.class;
            case 4:
                return MediationConfig.class;
            case 5:
                return PlacementsHandler.class;
            case 6:
                return Placement.class;
            case 7:
                return InterstitialListener.class;
            case 8:
                return RewardedListener.class;
            case 9:
                return ImpressionData.class;
            case 10:
                return Interstitial.class;
            case 11:
                return PlacementType.class;
            case 12:
                return Rewarded.class;
            case 13:
                return ShowOptions.class;
            case 14:
                return CachedAd.class;
            case 15:
                return NetworkAdapter.class;
            case 16:
                return AdapterPool.class;
            case 17:
                return AdapterConfiguration.class;
            case 18:
                return EventStream.class;
            default:
                return null;
        }
    }

    /**
     * Builds a new map on every call, keyed by the decoded strings, and each value is constructed
     * with this adapter as its only argument.
     */
    @Override
    public final HashMap createParams() {
        // A raw HashMap, so the compiler checks neither key nor value types.
        HashMap hashMap = new HashMap();
        // Because HashMap keeps only the last value for a key, two keys that decode to the same
        // string would leave only the later function in the map.
        hashMap.put(keyVersion, new AdTypeResolver(this));
        hashMap.put(keyName, new FairBidAppIdGetter(this));
        hashMap.put(listenerKey03, new FairBidConfigExtractor(this));
        hashMap.put(listenerKey04, new FairBidStoreGetter(this));
        hashMap.put(listenerKey05, new ImpressionAdvertiserDomainGetter(this));
        hashMap.put(listenerKey06, new ImpressionCampaignIdGetter(this));
        hashMap.put(listenerKey07, new InterstitialListenerResolver(this));
        hashMap.put(listenerKey08, new NetPayoutFunction(this));
        // CreativeIdExtractor reads getCreativeId from an ImpressionData first argument.
        hashMap.put(listenerKey09, new CreativeIdExtractor(this));
        hashMap.put(listenerKey10, new PlacementTypeGetter(this));
        // The functions under listenerKey11..21 (FairBidListener11..21) exist nowhere and nothing shows what they did.
        return hashMap;
    }

    /**
     * Returns a static String field of FairBid, trying direct reflection first and a helper lookup
     * second, and returns null when both fail.
     */
    @Override
    public final String getSdkVersion() {
        String str;
        try {
            // getDeclaredField sees only fields declared on FairBid itself, and get(null) works
            // only for an accessible static field; a missing field, denied access or a non-String
            // value throws, which leads to the fallback.
            return (String) FairBid.class.getDeclaredField(StringFog.decrypt("", "")).get(null);
        } catch (Exception unused) {
            // Fall back to the shared reflection helper
            try {
                Class<FairBid> cls = FairBid.class;
                // The fallback decodes its own field name, which need not equal the one tried
                // above.
                String decrypt = StringFog.decrypt("", "");
                str = ReferenceChainFinder.findStringField(null, cls, decrypt);
            } catch (Exception unused2) {
                // A failure of the helper ends in null, so no exception reaches the caller.
                str = null;
            }
            return str;
        }
    }
}
