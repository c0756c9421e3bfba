/*
 * Maps string keys to classes of the bundled ad SDK, and gives that SDK's version and a table of
 * result functions as an AdNetworkProvider named by the constructor argument. findClass resolves a
 * key in two steps. A hashCode switch first picks one candidate key, and equals then confirms it,
 * so a key resolves only when both match. An unknown key gives null, not an exception.
 * createParams builds its functions around a reference to this bridge, and the key constants are
 * computed once when the class initializes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import shared.strings.ResourceStrings;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.qq.e.ads.ADActivity;
import com.qq.e.ads.DialogActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;

import java.util.HashMap;

public final class AdNetworkBridge extends AdNetworkProvider {
    /**
     * ADAPTER_KEY_2 through ADAPTER_KEY_6 are the map keys that createParams registers functions
     * under; if two of them held equal strings, the later put would replace the earlier entry.
     */
    public static final String ADAPTER_KEY_1 = StringFog.decrypt("", "");
    public static final String ADAPTER_KEY_2 = StringFog.decrypt("", "");
    public static final String ADAPTER_KEY_3 = StringFog.decrypt("", "");
    public static final String ADAPTER_KEY_4 = StringFog.decrypt("", "");
    public static final String ADAPTER_KEY_5 = StringFog.decrypt("", "");
    public static final String ADAPTER_KEY_6 = StringFog.decrypt("", "");
    /**
     * Class keys for findClass: each value's hashCode must equal the literal case label it is
     * tested under, otherwise equals is never reached and the key resolves to null.
     */
    public static final String GDT_SDK_CLASS_KEY = StringFog.decrypt("", "");
    /**
     * Keys ending in _1 and _2 come in pairs that findClass maps to one class, so either spelling
     * of a pair returns the same Class object.
     */
    public static final String AD_ACTIVITY_CLASS_KEY_1 = StringFog.decrypt("", "");
    public static final String AD_ACTIVITY_CLASS_KEY_2 = StringFog.decrypt("", "");
    /**
     * This key's value depends on a resource string fetched during class initialization; if that
     * fetch throws, initialization fails and no constant of this class can be read.
     */
    public static final String DIALOG_ACTIVITY_CLASS_KEY_1 = StringFog.decrypt("", ResourceStrings.get(1130));
    public static final String DIALOG_ACTIVITY_CLASS_KEY_2 = StringFog.decrypt("", "");
    public static final String LANDSCAPE_ACTIVITY_CLASS_KEY_1 = StringFog.decrypt("", "");
    public static final String LANDSCAPE_ACTIVITY_CLASS_KEY_2 = StringFog.decrypt("", "");
    public static final String PORTRAIT_ACTIVITY_CLASS_KEY_1 = StringFog.decrypt("", "");
    public static final String PORTRAIT_ACTIVITY_CLASS_KEY_2 = StringFog.decrypt("", "");
    public static final String REWARD_LANDSCAPE_CLASS_KEY_1 = StringFog.decrypt("", "");
    public static final String REWARD_LANDSCAPE_CLASS_KEY_2 = StringFog.decrypt("", "");
    public static final String REWARD_PORTRAIT_CLASS_KEY_1 = StringFog.decrypt("", "");
    public static final String REWARD_PORTRAIT_CLASS_KEY_2 = StringFog.decrypt("", "");
    public static final String UNIFIED_INTERSTITIAL_CLASS_KEY = StringFog.decrypt("", "");
    public static final String UNIFIED_INTERSTITIAL_LISTENER_CLASS_KEY = StringFog.decrypt("", "");
    public static final String REWARD_VIDEO_CLASS_KEY = StringFog.decrypt("", "");
    public static final String REWARD_VIDEO_ADAPTER_CLASS_KEY = StringFog.decrypt("", "");
    public static final String REWARD_VIDEO_LISTENER_CLASS_KEY = StringFog.decrypt("", "");
    public static final String LOAD_AD_PARAMS_CLASS_KEY = StringFog.decrypt("", "");
    public static final String UNIFIED_BANNER_CLASS_KEY = StringFog.decrypt("", "");
    public static final String UNIFIED_BANNER_LISTENER_CLASS_KEY = StringFog.decrypt("", "");
    public static final String AD_EVENT_CLASS_KEY = StringFog.decrypt("", "");
    public static final String APP_STATUS_CLASS_KEY = StringFog.decrypt("", "");
    public static final String AC_TD_CLASS_KEY = StringFog.decrypt("", "");
    public static final String LITE_ABSTRACT_AD_CLASS_KEY = StringFog.decrypt("", "");
    public static final String AD_LISTENER_CLASS_KEY = StringFog.decrypt("", "");

    /**
     * The instance name goes straight to AdNetworkProvider; this class keeps no per-instance
     * fields of its own.
     */
    public AdNetworkBridge(String instanceName) {
        super(instanceName);
    }

    /**
     * Returns the ad SDK class registered for className, or null for any unknown key; a null
     * className throws NullPointerException from hashCode before any match is tried.
     */
    @Override
    public final Class<?> findClass(String className) {
        // index is the key's slot from 0 to 25, or -1 when nothing matched; it separates string
        // matching from the class table in the second switch.
        int index;
        // First stage: the case label preselects one candidate by hash, and equals guards against
        // other strings with the same hash. Example: a string whose hashCode equals that of
        // AD_ACTIVITY_CLASS_KEY_1 but whose text differs enters case 167349330, fails equals, sets
        // -1 and ends as null.
        switch (className.hashCode()) {
            case -1950656211:
                if (className.equals(LANDSCAPE_ACTIVITY_CLASS_KEY_1)) {
                    index = 5;
                    break;
                }
                // Hash matched but text differed; setting -1 here, as every sibling branch does,
                // keeps index definitely assigned before the second switch.
                index = -1;
                break;
            case -1537668511:
                if (className.equals(UNIFIED_INTERSTITIAL_CLASS_KEY)) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case -1192770783:
                if (className.equals(REWARD_LANDSCAPE_CLASS_KEY_1)) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case -1125491209:
                if (className.equals(AD_LISTENER_CLASS_KEY)) {
                    index = 25;
                    break;
                }
                index = -1;
                break;
            case -1040623465:
                if (className.equals(DIALOG_ACTIVITY_CLASS_KEY_1)) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -839956733:
                if (className.equals(UNIFIED_BANNER_CLASS_KEY)) {
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case -570955421:
                if (className.equals(REWARD_VIDEO_LISTENER_CLASS_KEY)) {
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case -427681737:
                if (className.equals(AD_EVENT_CLASS_KEY)) {
                    index = 20;
                    break;
                }
                index = -1;
                break;
            case -358530385:
                if (className.equals(LOAD_AD_PARAMS_CLASS_KEY)) {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case -311779863:
                if (className.equals(REWARD_LANDSCAPE_CLASS_KEY_2)) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case -301299368:
                if (className.equals(REWARD_VIDEO_ADAPTER_CLASS_KEY)) {
                    index = 22;
                    break;
                }
                index = -1;
                break;
            case -287046183:
                if (className.equals(REWARD_PORTRAIT_CLASS_KEY_1)) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case -207731435:
                if (className.equals(PORTRAIT_ACTIVITY_CLASS_KEY_2)) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 2003474:
                if (className.equals(AC_TD_CLASS_KEY)) {
                    index = 23;
                    break;
                }
                index = -1;
                break;
            case 167349330:
                if (className.equals(AD_ACTIVITY_CLASS_KEY_1)) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 555831221:
                if (className.equals(UNIFIED_BANNER_LISTENER_CLASS_KEY)) {
                    index = 19;
                    break;
                }
                index = -1;
                break;
            case 796884557:
                if (className.equals(PORTRAIT_ACTIVITY_CLASS_KEY_1)) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 814717722:
                if (className.equals(AD_ACTIVITY_CLASS_KEY_2)) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 937653587:
                if (className.equals(APP_STATUS_CLASS_KEY)) {
                    index = 21;
                    break;
                }
                index = -1;
                break;
            case 1265986405:
                if (className.equals(LANDSCAPE_ACTIVITY_CLASS_KEY_2)) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 1305853839:
                if (className.equals(REWARD_VIDEO_CLASS_KEY)) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case 1336889139:
                if (className.equals(LITE_ABSTRACT_AD_CLASS_KEY)) {
                    index = 24;
                    break;
                }
                index = -1;
                break;
            case 1773421109:
                if (className.equals(UNIFIED_INTERSTITIAL_LISTENER_CLASS_KEY)) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case 1874129984:
                if (className.equals(GDT_SDK_CLASS_KEY)) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 1958130193:
                if (className.equals(REWARD_PORTRAIT_CLASS_KEY_2)) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case 2111488863:
                if (className.equals(DIALOG_ACTIVITY_CLASS_KEY_2)) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            // Any hash without a label lands here and ends as null from the second switch.
            default:
                index = -1;
                break;
        }
        // Second stage: 26 slots map onto 20 classes, because slots 1 through 12 are paired; index
        // 1 or 2 both return ADActivity.class, and index 9 or 10 both return
        // RewardvideoLandscapeADActivity.class.
        switch (index) {
            case 0:
                return GDTAdSdk.class;
            case 1:
            case 2:
                return ADActivity.class;
            case 3:
            case 4:
                return DialogActivity.class;
            case 5:
            case 6:
                return LandscapeADActivity.class;
            case 7:
            case 8:
                return PortraitADActivity.class;
            case 9:
            case 10:
                return RewardvideoLandscapeADActivity.class;
            case 11:
            case 12:
                return RewardvideoPortraitADActivity.class;
            case 13:
                return UnifiedInterstitialAD.class;
            case 14:
                return UnifiedInterstitialADListener.class;
            case 15:
                return RewardVideoAD.class;
            case 16:
                return RewardVideoADListener.class;
            case 17:
                return LoadAdParams.class;
            case 18:
                return UnifiedBannerView.class;
            case 19:
                return UnifiedBannerADListener.class;
            case 20:
                return ADEvent.class;
            case 21:
                return APPStatus.class;
            // This is the nested adapter class of RewardVideoAD, distinct from RewardVideoAD
            // itself, which index 15 returns.
            case 22:
                return RewardVideoAD.ADListenerAdapter.class;
            case 23:
                return ACTD.class;
            case 24:
                return LiteAbstractAD.class;
            case 25:
                return ADListener.class;
            // Reached for index -1, so an unmatched key yields null rather than throwing.
            default:
                return null;
        }
    }

    /**
     * Queries SDKStatus.getIntegrationSDKVersion on each call; nothing is cached here.
     */
    @Override
    public final String getSdkVersion() {
        return SDKStatus.getIntegrationSDKVersion();
    }

    /**
     * Builds a new map on every call, so changes a caller makes to the returned map never affect
     * later calls.
     */
    @Override
    public final HashMap<String, ResultFunction> createParams() {
        HashMap<String, ResultFunction> adapters = new HashMap<>();
        // ADAPTER_KEY_1's function (AdShowListenerProvider) exists nowhere and nothing shows what it read.
        adapters.put(ADAPTER_KEY_2, new AppStatusIdExtractor(this));
        adapters.put(ADAPTER_KEY_3, new GenericExtsProvider(this));
        adapters.put(ADAPTER_KEY_4, new BannerExtsProvider(this));
        adapters.put(ADAPTER_KEY_5, new RewardExtsResolver(this));
        // InterstitialExtProvider reads the ext value of a UnifiedInterstitialAD passed as its
        // first argument.
        adapters.put(ADAPTER_KEY_6, new InterstitialExtProvider(this));
        return adapters;
    }
}
