/*
 * Registers the Google Mobile Ads integration with the script layer. createParams builds a fresh
 * map from KEY_ names to function objects bound to this provider, findClass turns CLASS_ names
 * into library or wrapper classes, and getSdkVersion reads a version string from MobileAds. Every
 * name is computed once by StringFog.decrypt when the class loads, so lookups compare against
 * fixed strings. Scripts fetch a function or class by name, and findClass gives null for any name
 * it does not know.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

// Google Mobile Ads' provider (MobileAdsAdapter): functions on its ad views, native ads and callbacks, and its classes by key.
public final class NativeAdHolder extends AdNetworkProvider {

    /**
     * Each KEY_ constant keys exactly one entry in createParams; since that map is a HashMap, two
     * constants with the same text would leave only the later entry, so the names must stay
     * distinct.
     */
    public static final String KEY_AD_LISTENER_BINDER = StringFog.decrypt("", "");
    public static final String KEY_AD_LISTENER_WRAPPER_FACTORY = StringFog.decrypt("", "");
    public static final String KEY_AD_LISTENER_GETTER = StringFog.decrypt("", "");
    public static final String KEY_AD_MANAGER_UNIT_ID_EXTRACTOR = StringFog.decrypt("", "");
    public static final String KEY_AD_SIZE_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_AD_SIZE_GETTER = StringFog.decrypt("", "");
    public static final String KEY_AD_UNIT_ID_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_AD_UNIT_ID_GETTER = StringFog.decrypt("", "");
    public static final String KEY_AD_VIEW_LISTENER_GETTER = StringFog.decrypt("", "");
    public static final String KEY_AD_VIEW_LISTENER_SETTER = StringFog.decrypt("", "");
    public static final String KEY_AD_MANAGER_AD_VIEW_LISTENER_SETTER = StringFog.decrypt("", "");
    public static final String KEY_ADVERTISER_VIEW_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_APP_OPEN_AD_CREATOR = StringFog.decrypt("", "");
    public static final String KEY_APP_OPEN_RESPONSE_INFO_GETTER = StringFog.decrypt("", "");
    public static final String KEY_CALL_TO_ACTION_RESOLVER = StringFog.decrypt("", "");
    public static final String KEY_FULL_SCREEN_AD_CREATOR = StringFog.decrypt("", "");
    public static final String KEY_NATIVE_AD_BODY_VIEW_GETTER = StringFog.decrypt("", "");
    public static final String KEY_NATIVE_AD_CALL_TO_ACTION_GETTER = StringFog.decrypt("", "");
    public static final String KEY_NATIVE_AD_CALL_TO_ACTION_VIEW_GETTER = StringFog.decrypt("", "");
    public static final String KEY_NATIVE_AD_CTA_GETTER = StringFog.decrypt("", "");
    public static final String KEY_NATIVE_AD_HEADLINE_VIEW_GETTER = StringFog.decrypt("", "");
    public static final String KEY_NATIVE_AD_ICON_VIEW_GETTER = StringFog.decrypt("", "");
    public static final String KEY_NATIVE_AD_IMAGE_GETTER = StringFog.decrypt("", "");
    public static final String KEY_NATIVE_AD_IMAGE_VIEW_GETTER = StringFog.decrypt("", "");
    public static final String KEY_NATIVE_AD_MEDIA_VIEW_GETTER = StringFog.decrypt("", "");
    public static final String KEY_NATIVE_AD_PRICE_VIEW_GETTER = StringFog.decrypt("", "");
    public static final String KEY_NATIVE_AD_STAR_RATING_GETTER = StringFog.decrypt("", "");
    public static final String KEY_NATIVE_AD_STORE_VIEW_GETTER = StringFog.decrypt("", "");
    public static final String KEY_NATIVE_ADVERTISER_VIEW_GETTER = StringFog.decrypt("", "");
    public static final String KEY_NATIVE_BODY_VIEW_GETTER = StringFog.decrypt("", "");
    public static final String KEY_NATIVE_AD_VIEW_BODY_GETTER = StringFog.decrypt("", "");
    public static final String KEY_NATIVE_CONTENT_ADVERTISER_VIEW_GETTER = StringFog.decrypt("", "");
    public static final String KEY_NATIVE_CONTENT_MEDIA_VIEW_GETTER = StringFog.decrypt("", "");
    public static final String KEY_NATIVE_HEADLINE_VIEW_GETTER = StringFog.decrypt("", "");
    public static final String KEY_NATIVE_AD_VIEW_HEADLINE_GETTER = StringFog.decrypt("", "");
    public static final String KEY_NATIVE_ICON_VIEW_GETTER = StringFog.decrypt("", "");
    public static final String KEY_NATIVE_AD_VIEW_ICON_GETTER = StringFog.decrypt("", "");
    public static final String KEY_NATIVE_IMAGE_GETTER = StringFog.decrypt("", "");
    public static final String KEY_NATIVE_MEDIA_VIEW_EXTRACTOR = StringFog.decrypt("", "");
    public static final String KEY_NATIVE_MEDIA_VIEW_GETTER = StringFog.decrypt("", "");
    public static final String KEY_NATIVE_PRICE_VIEW_GETTER = StringFog.decrypt("", "");
    public static final String KEY_NATIVE_STORE_VIEW_GETTER = StringFog.decrypt("", "");
    public static final String KEY_REWARD_AD_METADATA_GETTER = StringFog.decrypt("", "");
    public static final String KEY_REWARD_ITEM_AMOUNT_GETTER = StringFog.decrypt("", "");
    public static final String KEY_REWARD_ITEM_TYPE_GETTER = StringFog.decrypt("", "");
    public static final String KEY_STAR_RATING_VIEW_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_VIDEO_CONTROLLER_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_VIDEO_CONTROLLER_GETTER = StringFog.decrypt("", "");

    /**
     * Each CLASS_ constant is checked once in findClass, in declaration order; if two had the same
     * text, the earlier check would win and the later class could never be returned.
     */
    public static final String CLASS_MOBILE_ADS = StringFog.decrypt("", "");
    public static final String CLASS_AD_VIEW = StringFog.decrypt("", "");
    public static final String CLASS_AD_LISTENER = StringFog.decrypt("", "");
    public static final String CLASS_AD_MANAGER_AD_VIEW = StringFog.decrypt("", "");
    public static final String CLASS_PUBLISHER_AD_VIEW = StringFog.decrypt("", "");
    public static final String CLASS_NATIVE_AD_VIEW = StringFog.decrypt("", "");
    public static final String CLASS_UNIFIED_NATIVE_AD_VIEW = StringFog.decrypt("", "");
    public static final String CLASS_NATIVE_APP_INSTALL_AD_VIEW = StringFog.decrypt("", "");
    public static final String CLASS_NATIVE_CONTENT_AD_VIEW = StringFog.decrypt("", "");
    public static final String CLASS_APP_OPEN_AD = StringFog.decrypt("", "");
    public static final String CLASS_APP_OPEN_AD_LOAD_CALLBACK = StringFog.decrypt("", "");
    public static final String CLASS_FULL_SCREEN_CONTENT_CALLBACK = StringFog.decrypt("", "");
    public static final String CLASS_REWARDED_VIDEO_AD = StringFog.decrypt("", "");
    public static final String CLASS_REWARD_ITEM = StringFog.decrypt("", "");
    public static final String CLASS_LOAD_AD_ERROR = StringFog.decrypt("", "");
    public static final String CLASS_AD_ERROR = StringFog.decrypt("", "");
    public static final String CLASS_AD_LISTENER_WRAPPER = StringFog.decrypt("", "");
    public static final String CLASS_APP_OPEN_CALLBACK_WRAPPER = StringFog.decrypt("", "");
    public static final String CLASS_FULL_SCREEN_CALLBACK_WRAPPER = StringFog.decrypt("", "");

    /**
     * The name is only passed on to AdNetworkProvider.
     */
    public NativeAdHolder(String name) {
        super(name);
    }

    @Override
    public final String getSdkVersion() {
        // Passes no instance, only the MobileAds class and a field name from StringFog, and
        // returns whatever string the finder yields.
        return ReferenceChainFinder.findStringField(null, MobileAds.class, StringFog.decrypt("", ""));
    }

    @Override
    public final HashMap createParams() {
        // A new map and new function objects are built on every call, so maps from separate calls
        // share no function instances; each function gets this provider as its only constructor
        // argument.
        HashMap hashMap = new HashMap();
        // The entries are independent of each other; the order of the puts would matter only if
        // two keys collided.
        hashMap.put(KEY_AD_LISTENER_BINDER, new AdListenerBinder(this));
        hashMap.put(KEY_AD_LISTENER_WRAPPER_FACTORY, new AdListenerWrapperFactory(this));
        hashMap.put(KEY_AD_LISTENER_GETTER, new AdListenerGetter(this));
        hashMap.put(KEY_AD_MANAGER_UNIT_ID_EXTRACTOR, new AdManagerUnitIdExtractor(this));
        hashMap.put(KEY_AD_SIZE_FUNCTION, new AdSizeFunction(this));
        hashMap.put(KEY_AD_SIZE_GETTER, new AdSizeGetter(this));
        hashMap.put(KEY_AD_UNIT_ID_FUNCTION, new AdUnitIdFunction(this));
        hashMap.put(KEY_AD_UNIT_ID_GETTER, new AdUnitIdGetter(this));
        hashMap.put(KEY_AD_VIEW_LISTENER_GETTER, new AdViewListenerGetter(this));
        hashMap.put(KEY_AD_VIEW_LISTENER_SETTER, new AdViewListenerSetter(this));
        hashMap.put(KEY_AD_MANAGER_AD_VIEW_LISTENER_SETTER, new AdManagerAdViewListenerSetter(this));
        hashMap.put(KEY_ADVERTISER_VIEW_FUNCTION, new AdvertiserViewFunction(this));
        hashMap.put(KEY_APP_OPEN_AD_CREATOR, new AppOpenAdCreator(this));
        hashMap.put(KEY_APP_OPEN_RESPONSE_INFO_GETTER, new AppOpenResponseInfoGetter(this));
        hashMap.put(KEY_CALL_TO_ACTION_RESOLVER, new CallToActionResolver(this));
        hashMap.put(KEY_FULL_SCREEN_AD_CREATOR, new FullScreenAdCreator(this));
        hashMap.put(KEY_NATIVE_AD_BODY_VIEW_GETTER, new NativeAdBodyViewGetter(this));
        hashMap.put(KEY_NATIVE_AD_CALL_TO_ACTION_GETTER, new NativeAdCallToActionGetter(this));
        hashMap.put(KEY_NATIVE_AD_CALL_TO_ACTION_VIEW_GETTER, new NativeAdCallToActionViewGetter(this));
        hashMap.put(KEY_NATIVE_AD_CTA_GETTER, new NativeAdCtaGetter(this));
        hashMap.put(KEY_NATIVE_AD_HEADLINE_VIEW_GETTER, new NativeAdHeadlineViewGetter(this));
        hashMap.put(KEY_NATIVE_AD_ICON_VIEW_GETTER, new NativeAdIconViewGetter(this));
        hashMap.put(KEY_NATIVE_AD_IMAGE_GETTER, new NativeAdImageGetter(this));
        hashMap.put(KEY_NATIVE_AD_IMAGE_VIEW_GETTER, new NativeAdImageViewGetter(this));
        hashMap.put(KEY_NATIVE_AD_MEDIA_VIEW_GETTER, new NativeAdMediaViewGetter(this));
        hashMap.put(KEY_NATIVE_AD_PRICE_VIEW_GETTER, new NativeAdPriceViewGetter(this));
        hashMap.put(KEY_NATIVE_AD_STAR_RATING_GETTER, new NativeAdStarRatingGetter(this));
        hashMap.put(KEY_NATIVE_AD_STORE_VIEW_GETTER, new NativeAdStoreViewGetter(this));
        hashMap.put(KEY_NATIVE_ADVERTISER_VIEW_GETTER, new NativeAdvertiserViewGetter(this));
        hashMap.put(KEY_NATIVE_BODY_VIEW_GETTER, new NativeBodyViewGetter(this));
        // NativeAdViewBodyGetter reads getBodyView from a nativead NativeAdView in argument 0; the
        // other body getters sit under their own keys, so the key a script uses decides which
        // getter runs.
        hashMap.put(KEY_NATIVE_AD_VIEW_BODY_GETTER, new NativeAdViewBodyGetter(this));
        hashMap.put(KEY_NATIVE_CONTENT_ADVERTISER_VIEW_GETTER, new NativeContentAdvertiserViewGetter(this));
        hashMap.put(KEY_NATIVE_CONTENT_MEDIA_VIEW_GETTER, new NativeContentMediaViewGetter(this));
        hashMap.put(KEY_NATIVE_HEADLINE_VIEW_GETTER, new NativeHeadlineViewGetter(this));
        // Like the body entry, NativeAdViewHeadlineGetter takes a nativead NativeAdView and
        // returns getHeadlineView as is.
        hashMap.put(KEY_NATIVE_AD_VIEW_HEADLINE_GETTER, new NativeAdViewHeadlineGetter(this));
        hashMap.put(KEY_NATIVE_ICON_VIEW_GETTER, new NativeIconViewGetter(this));
        // NativeAdViewIconGetter likewise returns getIconView of a nativead NativeAdView, with no
        // null check.
        hashMap.put(KEY_NATIVE_AD_VIEW_ICON_GETTER, new NativeAdViewIconGetter(this));
        hashMap.put(KEY_NATIVE_IMAGE_GETTER, new NativeImageGetter(this));
        hashMap.put(KEY_NATIVE_MEDIA_VIEW_EXTRACTOR, new NativeMediaViewExtractor(this));
        hashMap.put(KEY_NATIVE_MEDIA_VIEW_GETTER, new NativeMediaViewGetter(this));
        hashMap.put(KEY_NATIVE_PRICE_VIEW_GETTER, new NativePriceViewGetter(this));
        hashMap.put(KEY_NATIVE_STORE_VIEW_GETTER, new NativeStoreViewGetter(this));
        hashMap.put(KEY_REWARD_AD_METADATA_GETTER, new RewardAdMetadataGetter(this));
        hashMap.put(KEY_REWARD_ITEM_AMOUNT_GETTER, new RewardItemAmountGetter(this));
        hashMap.put(KEY_REWARD_ITEM_TYPE_GETTER, new RewardItemTypeGetter(this));
        hashMap.put(KEY_STAR_RATING_VIEW_FUNCTION, new StarRatingViewFunction(this));
        hashMap.put(KEY_VIDEO_CONTROLLER_FUNCTION, new VideoControllerFunction(this));
        hashMap.put(KEY_VIDEO_CONTROLLER_GETTER, new VideoControllerGetter(this));
        // The map is returned as built, and this provider keeps no reference to it.
        return hashMap;
    }

    @Override
    public final Class findClass(String key) {
        // equals is called on the argument, so a null key throws NullPointerException instead of
        // returning null.
        if (key.equals(CLASS_MOBILE_ADS)) {
            return MobileAds.class;
        }
        if (key.equals(CLASS_AD_VIEW)) {
            // Matching is by key string, not by class, so the order of these checks matters only
            // for colliding keys.
            return AdView.class;
        }
        if (key.equals(CLASS_AD_LISTENER)) {
            return AdListener.class;
        }
        if (key.equals(CLASS_AD_MANAGER_AD_VIEW)) {
            return AdManagerAdView.class;
        }
        if (key.equals(CLASS_PUBLISHER_AD_VIEW)) {
            return PublisherAdView.class;
        }
        if (key.equals(CLASS_NATIVE_AD_VIEW)) {
            // Native ad view types from the nativead and formats packages each have their own key
            // and are never merged into one result.
            return NativeAdView.class;
        }
        if (key.equals(CLASS_UNIFIED_NATIVE_AD_VIEW)) {
            return UnifiedNativeAdView.class;
        }
        if (key.equals(CLASS_NATIVE_APP_INSTALL_AD_VIEW)) {
            return NativeAppInstallAdView.class;
        }
        if (key.equals(CLASS_NATIVE_CONTENT_AD_VIEW)) {
            return NativeContentAdView.class;
        }
        if (key.equals(CLASS_APP_OPEN_AD)) {
            return AppOpenAd.class;
        }
        if (key.equals(CLASS_APP_OPEN_AD_LOAD_CALLBACK)) {
            // The nested AppOpenAdLoadCallback class is returned under its own key, separate from
            // AppOpenAd.
            return AppOpenAd.AppOpenAdLoadCallback.class;
        }
        if (key.equals(CLASS_FULL_SCREEN_CONTENT_CALLBACK)) {
            // FullScreenContentCallback is mapped here, and this package's
            // FullScreenCallbackWrapper under a different key, so a script can ask for either the
            // library type or the wrapper type.
            return FullScreenContentCallback.class;
        }
        if (key.equals(CLASS_REWARDED_VIDEO_AD)) {
            return RewardedVideoAd.class;
        }
        if (key.equals(CLASS_REWARD_ITEM)) {
            return RewardItem.class;
        }
        if (key.equals(CLASS_LOAD_AD_ERROR)) {
            return LoadAdError.class;
        }
        if (key.equals(CLASS_AD_ERROR)) {
            // Worked example: a key equal to CLASS_AD_ERROR fails fifteen earlier checks before
            // AdError is returned.
            return AdError.class;
        }
        // The last three keys return classes from this package rather than from the Google
        // library.
        if (key.equals(CLASS_AD_LISTENER_WRAPPER)) {
            return AdListenerWrapper.class;
        }
        if (key.equals(CLASS_APP_OPEN_CALLBACK_WRAPPER)) {
            return AppOpenCallbackWrapper.class;
        }
        if (key.equals(CLASS_FULL_SCREEN_CALLBACK_WRAPPER)) {
            return FullScreenCallbackWrapper.class;
        }
        // Any key that matches none of the checks gives null, which callers must handle.
        return null;
    }
}
