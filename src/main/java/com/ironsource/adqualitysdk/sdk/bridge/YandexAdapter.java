/*
 * Connects the Yandex Mobile Ads SDK to the generic AdNetworkProvider contract. findClass turns a
 * string key into one of the Yandex classes the bridge works with. createParams builds a map from
 * key to ResultFunction wrapper, and wrappers such as RewardAmountGetter hold this adapter as
 * owner and call one of its package-private accessors. KEY_14 through KEY_34 serve only findClass
 * and KEY_01 through KEY_13 serve only createParams, and all of them are computed once when the
 * class loads. getSdkVersion reports the running library's version instead of a stored string.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import resources.strings.ResourceStrings;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.monetization.ads.base.model.reward.RewardData;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdActivity;
import com.yandex.mobile.ads.common.AdInfo;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdType;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.video.playback.VideoAdPlaybackListener;
import com.yandex.mobile.ads.video.playback.model.MediaFile;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.HashMap;

public final class YandexAdapter extends AdNetworkProvider {
    public YandexAdapter(String name) {
        super(name);
    }

    /**
     * Each key is produced once at class load by StringFog.decrypt, and KEY_01 through KEY_13
     * become the keys of the map built by createParams.
     */
    public final static String KEY_01 = StringFog.decrypt(
            "",
            "");
    public final static String KEY_02 = StringFog.decrypt(
            "",
            "");
    public final static String KEY_03 = StringFog.decrypt(
            "",
            "");
    public final static String KEY_04 = StringFog.decrypt(
            "",
            "");
    public final static String KEY_05 = StringFog.decrypt(
            "",
            "");
    public final static String KEY_06 = StringFog.decrypt(
            "",
            "");
    public final static String KEY_07 = StringFog.decrypt(
            "",
            "");
    public final static String KEY_08 = StringFog.decrypt(
            "",
            "");
    public final static String KEY_09 = StringFog.decrypt(
            "",
            "");
    public final static String KEY_10 = StringFog.decrypt(
            "",
            "");
    public final static String KEY_11 = StringFog.decrypt(
            "",
            "");
    public final static String KEY_12 = StringFog.decrypt(
            "",
            "");
    public final static String KEY_13 = StringFog.decrypt(
            "",
            "");
    /**
     * KEY_14 through KEY_34 are the names findClass recognises; this one takes its first input
     * from ResourceStrings instead of a literal.
     */
    public final static String KEY_14 = StringFog.decrypt(
            ResourceStrings.get(1183),
            "");
    public final static String KEY_15 = StringFog.decrypt(
            "",
            "");
    public final static String KEY_16 = StringFog.decrypt(
            "",
            "");
    public final static String KEY_17 = StringFog.decrypt(
            "",
            "");
    public final static String KEY_18 = StringFog.decrypt(
            "",
            "");
    public final static String KEY_19 = StringFog.decrypt(
            "",
            "");
    public final static String KEY_20 = StringFog.decrypt(
            "",
            "");
    public final static String KEY_21 = StringFog.decrypt(
            "",
            "");
    public final static String KEY_22 = StringFog.decrypt(
            "",
            "");
    public final static String KEY_23 = StringFog.decrypt(
            "",
            "");
    public final static String KEY_24 = StringFog.decrypt(
            "",
            "");
    public final static String KEY_25 = StringFog.decrypt(
            "",
            "");
    public final static String KEY_26 = StringFog.decrypt(
            "",
            "");
    public final static String KEY_27 = StringFog.decrypt(
            "",
            "");
    /**
     * KEY_28 takes its second input from ResourceStrings, and findClass maps it to Reward.
     */
    public final static String KEY_28 = StringFog.decrypt(
            "",
            ResourceStrings.get(1517));
    public final static String KEY_29 = StringFog.decrypt(
            "",
            "");
    public final static String KEY_30 = StringFog.decrypt(
            "",
            "");
    public final static String KEY_31 = StringFog.decrypt(
            "",
            "");
    public final static String KEY_32 = StringFog.decrypt(
            "",
            "");
    public final static String KEY_33 = StringFog.decrypt(
            "",
            "");
    public final static String KEY_34 = StringFog.decrypt(
            "",
            "");

    @Override
    public final String getSdkVersion() {
        // The version is read from the linked Yandex library at runtime, so it follows whichever
        // MobileAds build is on the classpath.
        return MobileAds.getLibraryVersion();
    }

    /**
     * Returns the Yandex class for a recognised key and null for any other string; a null key
     * throws NullPointerException at key.hashCode().
     */
    @Override
    public final Class findClass(final String key) {
        // Keys are matched by their precomputed hash first, then by value.
        int index;
        // Each case constant must equal the hashCode of the KEY it checks, because equals is only
        // reached after the hash matches; if a key's value changed without its case, that key
        // would fall through to -1.
        switch (key.hashCode()) {
            case -1850459313:
                // The equals check rejects a different string that happens to share this hash, in
                // which case index becomes -1.
                index = key.equals(KEY_28) ? 14 : -1;
                break;
            case -1836618638:
                index = key.equals(KEY_14) ? 0 : -1;
                break;
            case -1666698098:
                index = key.equals(KEY_20) ? 6 : -1;
                break;
            case -1401317165:
                index = key.equals(KEY_22) ? 10 : -1;
                break;
            case -1338246468:
                index = key.equals(KEY_25) ? 8 : -1;
                break;
            case -1139615429:
                index = key.equals(KEY_15) ? 1 : -1;
                break;
            case -1115843213:
                index = key.equals(KEY_19) ? 5 : -1;
                break;
            case -650052115:
                index = key.equals(KEY_31) ? 17 : -1;
                break;
            case -610771047:
                index = key.equals(KEY_34) ? 20 : -1;
                break;
            case -609786639:
                index = key.equals(KEY_29) ? 15 : -1;
                break;
            case -572702516:
                index = key.equals(KEY_17) ? 3 : -1;
                break;
            case -564429827:
                index = key.equals(KEY_30) ? 16 : -1;
                break;
            case -150968480:
                index = key.equals(KEY_32) ? 18 : -1;
                break;
            case 308060116:
                index = key.equals(KEY_24) ? 7 : -1;
                break;
            case 320151695:
                index = key.equals(KEY_26) ? 12 : -1;
                break;
            case 871099991:
                index = key.equals(KEY_21) ? 9 : -1;
                break;
            case 957243679:
                index = key.equals(KEY_23) ? 11 : -1;
                break;
            case 1228411167:
                index = key.equals(KEY_27) ? 13 : -1;
                break;
            case 1955530641:
                index = key.equals(KEY_16) ? 2 : -1;
                break;
            case 1955869213:
                index = key.equals(KEY_18) ? 4 : -1;
                break;
            case 2117435870:
                index = key.equals(KEY_33) ? 19 : -1;
                break;
            // A key whose hash matches no case gets -1 without any equals call.
            default:
                index = -1;
                break;
        }
        // Index numbers are not in KEY order, so they must be traced. For example, a key equal to
        // KEY_25 can only pass through the -1338246468 case, gets index 8 and returns
        // BannerAdView, and KEY_24 reaches the same class through index 7.
        switch (index) {
            // KEY_14 and KEY_15 both resolve to AdActivity.
            case 0:
            case 1:
                return AdActivity.class;
            case 2:
                return AdInfo.class;
            case 3:
                return AdRequest.class;
            case 4:
                return AdType.class;
            case 5:
                return ImpressionData.class;
            case 6:
                return MobileAds.class;
            case 9:
                return VideoController.class;
            case 10:
                return VideoEventListener.class;
            case 11:
                return BannerAdEventListener.class;
            // The grouped cases for indices 7 and 8 sit out of numeric order, which does not
            // change the result because every index appears once.
            case 7:
            case 8:
                return BannerAdView.class;
            case 12:
                return InterstitialAd.class;
            case 13:
                return InterstitialAdEventListener.class;
            case 14:
                return Reward.class;
            case 15:
                return RewardedAd.class;
            case 16:
                return RewardedAdEventListener.class;
            case 17:
                return VideoAdPlaybackListener.class;
            case 18:
                return MediaFile.class;
            case 19:
                return VideoAd.class;
            case 20:
                return RewardData.class;
            // -1 and any unlisted index end here, so an unknown key yields null and does not
            // throw.
            default:
                return null;
        }
    }

    /**
     * Builds a fresh map on every call with thirteen puts, each wrapper bound to this adapter; if
     * two keys were equal, the later put would replace the earlier wrapper.
     */
    @Override
    public final HashMap createParams() {
        final HashMap<String, ResultFunction> map = new HashMap<>();

        map.put(KEY_01, new AdInfoUnitIdGetter(this));
        map.put(KEY_02, new ImpressionRawDataGetter(this));
        map.put(KEY_03, new VideoListenerSetter(this));
        map.put(KEY_04, new InterstitialInfoGetter(this));
        map.put(KEY_05, new RewardAmountGetter(this));
        map.put(KEY_06, new RewardTypeGetter(this));
        map.put(KEY_07, new RewardedAdInfoGetter(this));
        map.put(KEY_08, new RewardedAdListenerSetter(this));
        map.put(KEY_09, new InterstitialAdListenerSetter(this));
        map.put(KEY_10, new MediaFileUrlGetter(this));
        map.put(KEY_11, new VideoAdMediaFileGetter(this));
        map.put(KEY_12, new VideoAdInfoGetter(this));
        map.put(KEY_13, new BannerListenerSetter(this));

        return map;
    }

    /**
     * The accessors below dereference their first argument directly, so a null argument throws
     * NullPointerException.
     */
    String adInfoUnitIdGetter(AdInfo arg) {
        return arg.getAdUnitId();
    }

    /**
     * Called by ImpressionRawDataGetter; the Object return lets the wrapper pass the data on
     * untyped.
     */
    Object impressionRawDataGetter(ImpressionData arg) {
        return arg.getRawData();
    }

    /**
     * Called by VideoListenerSetter with its arguments in list order.
     */
    void videoListenerSetter(VideoController controller,
                                     VideoEventListener listener) {
        controller.setVideoEventListener(listener);
    }

    /**
     * Used by InterstitialInfoGetter, and the AdInfo it returns can then be given to
     * adInfoUnitIdGetter to obtain a unit id.
     */
    AdInfo interstitialInfoGetter(InterstitialAd arg) {
        return arg.getInfo();
    }

    /**
     * The int becomes an Integer when RewardAmountGetter returns it as Object.
     */
    int rewardAmountGetter(Reward arg) {
        return arg.getAmount();
    }

    String rewardTypeGetter(Reward arg) {
        return arg.getType();
    }

    /**
     * Same shape as interstitialInfoGetter, for rewarded ads, and used by RewardedAdInfoGetter.
     */
    AdInfo rewardedAdInfoGetter(RewardedAd arg) {
        return arg.getInfo();
    }

    /**
     * Used by RewardedAdListenerSetter, which returns null after this call.
     */
    void rewardedAdListenerSetter(RewardedAd arg,
                                                       RewardedAdEventListener listener) {
        arg.setAdEventListener(listener);
    }

    /**
     * Interstitial counterpart of rewardedAdListenerSetter, driven by
     * InterstitialAdListenerSetter.
     */
    void interstitialAdListenerSetter(InterstitialAd arg,
                                            InterstitialAdEventListener listener) {
        arg.setAdEventListener(listener);
    }

    /**
     * Together with videoAdMediaFileGetter this forms a chain from VideoAd to MediaFile to URL
     * string.
     */
    String mediaFileUrlGetter(MediaFile arg) {
        return arg.getUrl();
    }

    /**
     * Supplies the MediaFile that mediaFileUrlGetter reads.
     */
    MediaFile videoAdMediaFileGetter(VideoAd arg) {
        return arg.getMediaFile();
    }

    /**
     * A third AdInfo source alongside interstitialInfoGetter and rewardedAdInfoGetter, whose
     * result adInfoUnitIdGetter can also read.
     */
    AdInfo videoAdInfoGetter(VideoAd arg) {
        return arg.getInfo();
    }

    /**
     * BannerAdView and BannerAdEventListener are also classes that findClass can return, through
     * indices 7, 8 and 11.
     */
    void bannerListenerSetter(BannerAdView arg1, BannerAdEventListener listener) {
        arg1.setBannerAdEventListener(listener);
    }
}
