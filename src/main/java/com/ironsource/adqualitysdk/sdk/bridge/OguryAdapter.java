/*
 * Connects the Ogury SDK to the shared ad-network layer. The adapter reports the SDK version,
 * supplies interstitial and rewarded listener setters keyed by name, and resolves string keys to
 * Ogury classes. findClass resolves a name in two steps: a switch on the string's hash with an
 * equals check picks an index, and a second switch maps that index to a class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryInterstitialAdListener;
import com.ogury.ad.OguryReward;
import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;
import com.ogury.ad.interstitial.ui.InterstitialActivity;
import com.ogury.sdk.Ogury;

import java.util.HashMap;

public final class OguryAdapter extends AdNetworkProvider {
    public static final String INTERSTITIAL_SETTER_KEY = StringFog.decrypt("", "");
    public static final String REWARDED_SETTER_KEY = StringFog.decrypt("", "");

    public static final String REWARD_KEY = StringFog.decrypt("", "");
    public static final String REWARDED_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_ACTIVITY_ALT_KEY = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_ACTIVITY_KEY = StringFog.decrypt("",
            "");
    public static final String INTERSTITIAL_AD_KEY = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String REWARDED_AD_KEY = StringFog.decrypt("", "");
    public static final String OGURY_SDK_KEY = StringFog.decrypt("", "");

    public OguryAdapter(String name) {
        super(name);
    }

    /**
     * Catching Throwable also covers the Ogury SDK being missing or incompatible at runtime, for
     * example a NoClassDefFoundError. In that case the version is reported as null.
     */
    @Override
    public final String getSdkVersion() {
        try {
            return Ogury.getSdkVersion();
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Each call builds a new map holding the two setters, both bound to this adapter.
     */
    @Override
    public final HashMap createParams() {
        HashMap map = new HashMap<>();

        map.put(INTERSTITIAL_SETTER_KEY, new OguryInterstitialAdListenerSetter(this));
        map.put(REWARDED_SETTER_KEY, new OguryRewardedAdListenerSetter(this));

        return map;
    }

    @Override
    public final Class findClass(String className) {
        int index;
        // A null className throws here, from hashCode.
        switch (className.hashCode()) {
            // The hash narrows the name to one candidate and equals confirms it. A different name
            // that shares the hash therefore still ends at -1 and then null.
            case -1704786309:
                if (className.equals(INTERSTITIAL_ACTIVITY_ALT_KEY)) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -734879533:
                if (className.equals(REWARD_KEY)) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 76142724:
                if (className.equals(OGURY_SDK_KEY)) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 82913255:
                if (className.equals(INTERSTITIAL_LISTENER_KEY)) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 186993737:
                if (className.equals(REWARDED_LISTENER_KEY)) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 1169123445:
                if (className.equals(REWARDED_AD_KEY)) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 1789379091:
                if (className.equals(INTERSTITIAL_AD_KEY)) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 1866202823:
                if (className.equals(INTERSTITIAL_ACTIVITY_KEY)) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            // Any hash not listed falls through to -1.
            default:
                index = -1;
                break;
        }
        // Indices 0 and 1 both yield InterstitialActivity, so either activity key resolves to the
        // same class. Every unmatched name returns null.
        switch (index) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
                return Ogury.class;
            case 3:
                return OguryInterstitialAd.class;
            case 4:
                return OguryInterstitialAdListener.class;
            case 5:
                return OguryRewardedAd.class;
            case 6:
                return OguryRewardedAdListener.class;
            case 7:
                return OguryReward.class;
            default:
                return null;
        }
    }
}
