/*
 * Maps Facebook Audience Network ad classes and handler functions to string keys, and reads that
 * SDK's version. Each key is decoded once, when the class loads, into a static final string.
 * findClass turns a key into a Class through a switch on the key's hash, confirmed with equals.
 * createParams builds a fresh map from keys to handler objects, each constructed with this
 * registry. getSdkVersion reads a static String field through the shared cache and falls back to a
 * named BuildConfig field. It returns null when every attempt throws.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import res.strings.ResourceStrings;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.internal.DisplayAdController;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.facebook.ads.internal.view.component.CircularProgressView;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;
import java.util.HashMap;

public final class AdClassRegistry extends AdNetworkProvider {
    /**
     * Each key's decoded text must hash to the constant that findClass uses for it. If it does
     * not, findClass never matches that key and returns null for it.
     */
    public static final String AD_VIEW_PLACEMENT_ID_KEY = StringFog.decrypt("", "");
    public static final String FACEBOOK_PLACEMENT_ID_KEY = StringFog.decrypt("", "");
    public static final String AD_HANDLER_THIRD_KEY = StringFog.decrypt("", "");
    public static final String AD_HANDLER_FOURTH_KEY = StringFog.decrypt("", "");
    public static final String AD_HANDLER_FIFTH_KEY = StringFog.decrypt("", "");
    public static final String AD_HANDLER_SIXTH_KEY = StringFog.decrypt("", "");
    public static final String AD_HANDLER_SEVENTH_KEY = StringFog.decrypt("", "");
    public static final String AD_HANDLER_EIGHTH_KEY = StringFog.decrypt("", "");
    public static final String AD_HANDLER_NINTH_KEY = StringFog.decrypt("", "");
    public static final String AD_CLASS_KEY = StringFog.decrypt("", "");
    public static final String AD_ADAPTER_KEY = StringFog.decrypt("", "");
    public static final String AD_ERROR_KEY = StringFog.decrypt("", "");
    public static final String AD_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String AD_VIEW_KEY = StringFog.decrypt("", "");
    public static final String AD_VIEW_ALT_KEY = StringFog.decrypt("", "");
    public static final String AD_PLACEMENT_TYPE_KEY = StringFog.decrypt("", "");
    public static final String DISPLAY_AD_CONTROLLER_KEY = StringFog.decrypt("", "");
    /**
     * Unlike the other keys, this one is decoded from a resource string fetched by index rather
     * than from an inline literal.
     */
    public static final String AUDIENCE_ACTIVITY_KEY = StringFog.decrypt(ResourceStrings.get(417), "");
    public static final String AUDIENCE_ACTIVITY_ALT_KEY = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_AD_KEY = StringFog.decrypt("", "");
    public static final String REWARDED_VIDEO_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String REWARDED_VIDEO_AD_KEY = StringFog.decrypt("", "");
    public static final String DYNAMIC_LOADER_KEY = StringFog.decrypt("", "");
    public static final String NATIVE_AD_BASE_KEY = StringFog.decrypt("", "");
    public static final String NATIVE_BANNER_AD_KEY = StringFog.decrypt("", "");
    public static final String NATIVE_AD_KEY = StringFog.decrypt("", "");
    public static final String NATIVE_AD_VIEW_KEY = StringFog.decrypt("", "");
    public static final String NATIVE_AD_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String CIRCULAR_PROGRESS_KEY = StringFog.decrypt("", "");
    public static final String WEAK_VIEW_MAP_KEY = StringFog.decrypt("", "");
    public static final String CLASS_FOR_NAME_KEY = StringFog.decrypt("", "");

    /**
     * The raw configuration string is handed unchanged to AdNetworkProvider. AdSdkInfo.getProvider
     * is the shown caller that supplies it.
     */
    public AdClassRegistry(String rawConfig) {
        super(rawConfig);
    }

    @Override
    public final String getSdkVersion() {
        try {
            // The cache finds a field of type String declared on AdSdkVersion. get(null) reads it
            // as a static field, so a non-static match throws here and control moves on to the
            // next attempt.
            final Field declaredStringField = SharedState.getInstance().cache.findFieldOfType(AdSdkVersion.class, String.class);
            return (String) declaredStringField.get(null);
        } catch (Throwable e1) {
            try {
                final Field declaredStringField = SharedState.getInstance().cache.findFieldOfType(AdSdkVersion.class, String.class);
                return (String) declaredStringField.get(null);
            } catch (Throwable e2) {
                // Last fallback: findStringField is given a null target and reads a named String
                // field from BuildConfig, so it reads a static value.
                try {
                    final ReferenceChainFinder fieldResolver = SharedState.getInstance().queue;
                    final String fieldName = StringFog.decrypt("", "");
                    // This call only dereferences the shared queue. If the queue is null it
                    // throws, which the catch below turns into a null result.
                    fieldResolver.getClass();
                    return ReferenceChainFinder.findStringField(null, BuildConfig.class, fieldName);
                } catch (Throwable e3) {
                    // Null means no attempt could read a version, so callers must accept a null
                    // version.
                    return null;
                }
            }
        }
    }

    @Override
    public final HashMap createParams() {
        // A new map is built on every call, so callers may change it without affecting later
        // calls. Six entries are added, and looking up any other key in it returns null. If two
        // keys decode to the same text, the later put replaces the earlier handler.
        final HashMap handlers = new HashMap();
        handlers.put(AD_VIEW_PLACEMENT_ID_KEY, new AdViewPlacementIdGetter(this));
        handlers.put(FACEBOOK_PLACEMENT_ID_KEY, new FacebookAdPlacementIdGetter(this));
        // the functions of AD_HANDLER_THIRD/FOURTH/EIGHTH_KEY (AdHandlerC, AdHandlerD, AdHandlerH) are not in the tree
        handlers.put(AD_HANDLER_FIFTH_KEY, new PlaceholderGetter(this));
        handlers.put(AD_HANDLER_SIXTH_KEY, new InterstitialListenerBinder(this));
        handlers.put(AD_HANDLER_SEVENTH_KEY, new DynamicLoaderProvider(this));
        // The handler under this key wraps an SDK WeakHashMap in a WeakViewMap, which reports each
        // put back through this registry.
        handlers.put(AD_HANDLER_NINTH_KEY, new WeakViewMapProvider(this));
        return handlers;
    }

    @Override
    public final Class findClass(String className) {
        // Switching on hashCode first and then checking equals keeps lookups cheap and guards
        // against unrelated strings that share a hash. A null className throws
        // NullPointerException here, and any unmatched name returns null.
        switch (className.hashCode()) {
            case -2107186802:
                if (className.equals(AdClassRegistry.NATIVE_AD_LISTENER_KEY)) {
                    return NativeAdListener.class;
                }
                return null;
            case -1585374524:
                if (className.equals(AdClassRegistry.REWARDED_VIDEO_LISTENER_KEY)) {
                    return RewardedVideoAdListener.class;
                }
                return null;
            case -1513928064:
                // This key and AUDIENCE_ACTIVITY_KEY both resolve to AudienceNetworkActivity, so
                // either key finds the same class.
                if (className.equals(AdClassRegistry.AUDIENCE_ACTIVITY_ALT_KEY)) {
                    return AudienceNetworkActivity.class;
                }
                return null;
            case -1256969519:
                if (className.equals(AdClassRegistry.CIRCULAR_PROGRESS_KEY)) {
                    return CircularProgressView.class;
                }
                return null;
            case -501313640:
                if (className.equals(AdClassRegistry.DYNAMIC_LOADER_KEY)) {
                    return DynamicLoaderFactory.class;
                }
                return null;
            case -498709917:
                if (className.equals(AdClassRegistry.INTERSTITIAL_LISTENER_KEY)) {
                    return InterstitialAdListener.class;
                }
                return null;
            case -105717264:
                if (className.equals(AdClassRegistry.REWARDED_VIDEO_AD_KEY)) {
                    return RewardedVideoAd.class;
                }
                return null;
            case 435867927:
                if (className.equals(AdClassRegistry.CLASS_FOR_NAME_KEY)) {
                    // Looks the class up by name; null when it cannot be loaded
                    Class resolved = null;
                    // The class name is decoded on each call, not cached, so every lookup under
                    // this key pays for decoding and Class.forName again.
                    String targetClassName = StringFog.decrypt("", "");
                    try {
                        // Class.forName also initializes the class it loads. Catching Throwable
                        // covers both ClassNotFoundException and linkage or initializer errors.
                        resolved = Class.forName(targetClassName);
                    } catch (Throwable ignored) {
                    }
                    return resolved;
                }
                return null;
            case 553704929:
                if (className.equals(AdClassRegistry.DISPLAY_AD_CONTROLLER_KEY)) {
                    return DisplayAdController.class;
                }
                return null;
            case 289409084:
                if (className.equals(AdClassRegistry.AD_PLACEMENT_TYPE_KEY)) {
                    return AdPlacementType.class;
                }
                return null;
            case 535330969:
                if (className.equals(AdClassRegistry.AUDIENCE_ACTIVITY_KEY)) {
                    return AudienceNetworkActivity.class;
                }
                return null;
            case 320151695:
                if (className.equals(AdClassRegistry.INTERSTITIAL_AD_KEY)) {
                    return InterstitialAd.class;
                }
                return null;
            case 1908493505:
                // This key and AD_VIEW_KEY are aliases and both resolve to AdView.
                if (className.equals(AdClassRegistry.AD_VIEW_ALT_KEY)) {
                    return AdView.class;
                }
                return null;
            case 1955913096:
                if (className.equals(AdClassRegistry.AD_VIEW_KEY)) {
                    return AdView.class;
                }
                return null;
            case 1476063628:
                if (className.equals(AdClassRegistry.AD_ADAPTER_KEY)) {
                    return AdAdapter.class;
                }
                return null;
            case 1237162638:
                if (className.equals(AdClassRegistry.WEAK_VIEW_MAP_KEY)) {
                    // WeakViewMap is this package's own wrapper rather than an SDK class.
                    // Resolving it lets rules refer to the map that WeakViewMapProvider creates.
                    return WeakViewMap.class;
                }
                return null;
            case 1838933446:
                if (className.equals(AdClassRegistry.NATIVE_BANNER_AD_KEY)) {
                    return NativeBannerAd.class;
                }
                return null;
            case 488344453:
                if (className.equals(AdClassRegistry.AD_ERROR_KEY)) {
                    return AdError.class;
                }
                return null;
            case 2115:
                if (className.equals(AdClassRegistry.AD_CLASS_KEY)) {
                    return Ad.class;
                }
                return null;
            case 1165508119:
                if (className.equals(AdClassRegistry.AD_LISTENER_KEY)) {
                    return AdListener.class;
                }
                return null;
            case 2035668095:
                if (className.equals(AdClassRegistry.NATIVE_AD_VIEW_KEY)) {
                    return NativeAdView.class;
                }
                return null;
            case 2035065003:
                if (className.equals(AdClassRegistry.NATIVE_AD_BASE_KEY)) {
                    return NativeAdBase.class;
                }
                return null;
            case 2110329530:
                if (className.equals(AdClassRegistry.NATIVE_AD_KEY)) {
                    return NativeAd.class;
                }
                return null;
            default:
                return null;
        }
    }
}
