/*
 * Exposes the Chartboost SDK to the rules. getSdkVersion asks the SDK and falls back to a decoded
 * string if the call fails to link. createParams registers eight delegate and lookup functions,
 * and findClass resolves class keys across the SDK's old and newer package layouts. findClass
 * works in two steps: the key's hashCode picks a case, an equals check against one constant
 * confirms it and gives an index, and the index picks the class. KEY_01 to KEY_08 are the function
 * keys of createParams, and KEY_10 to KEY_28 are the class keys of findClass.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.chartboost.sdk.CBImpressionActivity;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostActivity;
import com.chartboost.sdk.ChartboostBannerCallback;
import com.chartboost.sdk.InPlay.CBInPlay;
import com.chartboost.sdk.Networking.requests.models.MediationModel;
import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.callbacks.DismissibleAdCallback;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.callbacks.StartCallback;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class ChartboostProvider extends AdNetworkProvider {

    /**
     * Each key is decoded once, when the class loads.
     */
    public static final String KEY_01 = StringFog.decrypt("", "");
    public static final String KEY_02 = StringFog.decrypt("", "");
    public static final String KEY_03 = StringFog.decrypt("", "");
    public static final String KEY_04 = StringFog.decrypt("", "");
    public static final String KEY_05 = StringFog.decrypt("", "");
    public static final String KEY_06 = StringFog.decrypt("", "");
    public static final String KEY_07 = StringFog.decrypt("", "");
    public static final String KEY_08 = StringFog.decrypt("", "");
    public static final String KEY_09 = StringFog.decrypt("", "");
    /**
     * From here on are the class keys of findClass; KEY_17 and KEY_18 lead to the same class, as
     * do KEY_27 and KEY_28.
     */
    public static final String KEY_10 = StringFog.decrypt("", "");
    public static final String KEY_11 = StringFog.decrypt("", "");
    public static final String KEY_12 = StringFog.decrypt("", "");
    public static final String KEY_13 = StringFog.decrypt("", "");
    public static final String KEY_14 = StringFog.decrypt("", "");
    public static final String KEY_15 = StringFog.decrypt("", "");
    public static final String KEY_16 = StringFog.decrypt("", "");
    public static final String KEY_17 = StringFog.decrypt("", "");
    public static final String KEY_18 = StringFog.decrypt("", "");
    public static final String KEY_19 = StringFog.decrypt("", "");
    public static final String KEY_20 = StringFog.decrypt("", "");
    public static final String KEY_21 = StringFog.decrypt("", "");
    public static final String KEY_22 = StringFog.decrypt("", "");
    public static final String KEY_23 = StringFog.decrypt("", "");
    public static final String KEY_24 = StringFog.decrypt("", "");
    public static final String KEY_25 = StringFog.decrypt("", "");
    public static final String KEY_26 = StringFog.decrypt("", "");
    public static final String KEY_27 = StringFog.decrypt("", "");
    public static final String KEY_28 = StringFog.decrypt("", "");

    /**
     * The network name is passed to AdNetworkProvider unchanged.
     */
    public ChartboostProvider(String network) {
        super(network);
    }

    @Override
    public final String getSdkVersion() {
        try {
            // Catching Error rather than Exception is what covers linkage errors such as
            // NoClassDefFoundError when the SDK cannot be loaded.
            return Chartboost.getSDKVersion();
        } catch (Error e) {
            // The SDK is missing or incompatible
            return StringFog.decrypt("", "");
        }
    }

    @Override
    public final HashMap createParams() {
        HashMap hashMap = new HashMap<>();
        // Nine functions were named here; the eight that exist stand under the first eight keys.
        hashMap.put(KEY_01, new ChartboostAppNameGetter(this));
        // The delegate provider, setter, getter and wrapper factory all receive this provider as
        // owner.
        hashMap.put(KEY_03, new ChartboostDelegateProvider(this));
        hashMap.put(KEY_04, new ChartboostDelegateSetter(this));
        hashMap.put(KEY_05, new ChartboostLocationGetter(this));
        // The order of insertion does not matter in a HashMap, so KEY_02 coming after KEY_05 has
        // no effect on lookup.
        hashMap.put(KEY_02, new ChartboostDelegateGetter(this));
        hashMap.put(KEY_06, new ChartboostWebViewGetter(this));
        hashMap.put(KEY_07, new DelegateTypeCheck(this));
        hashMap.put(KEY_08, new DelegateWrapperFactory(this));
        return hashMap;
    }

    @Override
    public final Class findClass(String str) {
        // c is the index for the second switch; -1 means the key matches no class.
        int c;
        // A matching hashCode alone is not enough: each case also checks equals, so a different
        // string with the same hash falls to -1.
        switch (str.hashCode()) {
            case -1602236458:
                if (str.equals(KEY_16)) {
                    c = 6;
                    break;
                }
                c = -1;
                break;
            case -1251618628:
                if (str.equals(KEY_27)) {
                    c = 17;
                    break;
                }
                c = -1;
                break;
            case -921117961:
                if (str.equals(KEY_11)) {
                    c = 1;
                    break;
                }
                c = -1;
                break;
            case -869710636:
                if (str.equals(KEY_10)) {
                    c = 0;
                    break;
                }
                c = -1;
                break;
            case -513187163:
                if (str.equals(KEY_12)) {
                    c = 2;
                    break;
                }
                c = -1;
                break;
            case -416101408:
                if (str.equals(KEY_17)) {
                    c = 7;
                    break;
                }
                c = -1;
                break;
            case -371244199:
                if (str.equals(KEY_14)) {
                    c = 4;
                    break;
                }
                c = -1;
                break;
            case -352872024:
                if (str.equals(KEY_22)) {
                    c = 12;
                    break;
                }
                c = -1;
                break;
            case -305846637:
                if (str.equals(KEY_25)) {
                    c = 15;
                    break;
                }
                c = -1;
                break;
            case -221039695:
                if (str.equals(KEY_24)) {
                    c = 14;
                    break;
                }
                c = -1;
                break;
            case -174936018:
                if (str.equals(KEY_21)) {
                    c = 11;
                    break;
                }
                c = -1;
                break;
            case 2115:
                if (str.equals(KEY_19)) {
                    c = 9;
                    break;
                }
                c = -1;
                break;
            case 296803428:
                if (str.equals(KEY_23)) {
                    c = 13;
                    break;
                }
                c = -1;
                break;
            case 544981520:
                if (str.equals(KEY_28)) {
                    c = 18;
                    break;
                }
                c = -1;
                break;
            case 604162924:
                if (str.equals(KEY_18)) {
                    c = 8;
                    break;
                }
                c = -1;
                break;
            case 650412337:
                if (str.equals(KEY_15)) {
                    c = 5;
                    break;
                }
                c = -1;
                break;
            case 753858215:
                if (str.equals(KEY_26)) {
                    c = 16;
                    break;
                }
                c = -1;
                break;
            case 769047372:
                if (str.equals(KEY_20)) {
                    c = 10;
                    break;
                }
                c = -1;
                break;
            case 1443881784:
                if (str.equals(KEY_13)) {
                    c = 3;
                    break;
                }
                c = -1;
                break;
            // Any hash not listed yields -1, and so null.
            default:
                c = -1;
                break;
        }
        // The index follows the key's number: KEY_10 gives 0, KEY_16 gives 6 and KEY_28 gives 18,
        // so the index is the key number minus 10.
        switch (c) {
            case 0:
                return ChartboostActivity.class;
            case 1:
                return CBImpressionActivity.class;
            case 2:
                return Chartboost.class;
            case 3:
                return CBInPlay.class;
            case 4:
                // The mediation class is nested inside Chartboost.
                return Chartboost.CBMediation.class;
            case 5:
                return MediationModel.class;
            case 6:
                return ChartboostBannerCallback.class;
            case 7:
            // Two keys share the CBImpressionActivity of the legacy package, which is a different
            // class from the one in case 1.
            case 8:
                return com.chartboost.sdk.legacy.CBImpressionActivity.class;
            case 9:
                // Cases 9 to 11 resolve the ad types of the ads package, and cases 12 to 16
                // resolve the callback interfaces of the callbacks package.
                return Ad.class;
            case 10:
                return Interstitial.class;
            case 11:
                return Rewarded.class;
            case 12:
                return AdCallback.class;
            case 13:
                return DismissibleAdCallback.class;
            case 14:
                return InterstitialCallback.class;
            case 15:
                return RewardedCallback.class;
            case 16:
                return StartCallback.class;
            case 17:
            // Two more keys share the CBImpressionActivity of the view package, so three
            // impression activity classes can be resolved across the SDK's layouts.
            case 18:
                return com.chartboost.sdk.view.CBImpressionActivity.class;
            // An unknown key yields null rather than throwing, but a null key throws at hashCode.
            default:
                return null;
        }
    }
}
