/*
 * Exposes the Unity Ads SDK to the bridge through two string-keyed lookups. createParams builds a
 * fresh map of function objects, each given this provider as its context. findClass maps a class
 * key to a Unity SDK class so callers can work with those types without naming them, and returns a
 * class only for one of its key constants. getSdkVersion reports the linked Unity Ads version.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.services.UnityServices;
import com.unity3d.services.ads.adunit.AdUnitActivity;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.core.properties.ClientProperties;
import com.unity3d.services.core.request.WebRequestEvent;
import com.unity3d.services.core.webview.WebViewApp;
import com.unity3d.services.core.webview.WebViewEventCategory;
import gatewayprotocol.v1.DiagnosticEventRequestOuterClass;

import java.util.HashMap;

// Unity Ads' provider (UnityAdsNetwork): functions on its banners, ad objects, listeners and events, and its classes by key.
public final class UnityAdsProvider extends AdNetworkProvider {

    /**
     * Keys of the function map built by createParams; each is computed once at class
     * initialization by StringFog.decrypt.
     */
    public static final String KEY_ADD_UNITY_LISTENER_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_AD_OBJECT_TRACKING_TOKEN_GETTER = StringFog.decrypt("", "");
    public static final String KEY_BANNER_LISTENER_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_UNITY_ADS_BANNER_LISTENER_SETTER = StringFog.decrypt("", "");
    public static final String KEY_BANNER_PLACEMENT_ID_GETTER = StringFog.decrypt("", "");
    public static final String KEY_CURRENT_APP_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_DIAGNOSTIC_PLACEMENT_ID_GETTER = StringFog.decrypt("", "");
    public static final String KEY_EVENT_TAGS_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_GAME_ID_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_GAME_ID_RESOLVER = StringFog.decrypt("", "");
    public static final String KEY_LOAD_OPTIONS_DATA_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_OPPORTUNITY_ID_READER = StringFog.decrypt("", "");
    public static final String KEY_UNITY_ADS_SET_LISTENER_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_WEB_REQUEST_STATUS_MAPPER = StringFog.decrypt("", "");
    public static final String KEY_WEB_VIEW_CATEGORY_FUNCTION = StringFog.decrypt("", "");

    /**
     * Keys accepted by findClass, one per returned class, computed the same way at class
     * initialization.
     */
    public static final String CLASS_UNITY_SERVICES = StringFog.decrypt("", "");
    public static final String CLASS_UNITY_ADS = StringFog.decrypt("", "");
    public static final String CLASS_UNITY_ADS_LISTENER = StringFog.decrypt("", "");
    public static final String CLASS_UNITY_ADS_LOAD_OPTIONS = StringFog.decrypt("", "");
    public static final String CLASS_AD_OBJECT = StringFog.decrypt("", "");
    public static final String CLASS_AD_UNIT_ACTIVITY = StringFog.decrypt("", "");
    public static final String CLASS_BANNER_VIEW = StringFog.decrypt("", "");
    public static final String CLASS_BANNER_VIEW_LISTENER = StringFog.decrypt("", "");
    public static final String CLASS_CLIENT_PROPERTIES = StringFog.decrypt("", "");
    public static final String CLASS_WEB_REQUEST_EVENT = StringFog.decrypt("", "");
    public static final String CLASS_WEB_VIEW_APP = StringFog.decrypt("", "");
    public static final String CLASS_WEB_VIEW_EVENT_CATEGORY = StringFog.decrypt("", "");
    public static final String CLASS_DIAGNOSTIC_EVENT = StringFog.decrypt("", "");

    /**
     * The name is passed unchanged to AdNetworkProvider.
     */
    public UnityAdsProvider(String name) {
        super(name);
    }

    @Override
    public final String getSdkVersion() {
        // The version is read from the linked Unity Ads library at call time, not cached.
        return UnityAds.getVersion();
    }

    @Override
    public final HashMap createParams() {
        // A new map is built on every call, so callers never share function objects; if two key
        // constants were equal, the later put would replace the earlier function.
        HashMap hashMap = new HashMap();
        hashMap.put(KEY_ADD_UNITY_LISTENER_FUNCTION, new AddUnityListenerFunction(this));
        hashMap.put(KEY_AD_OBJECT_TRACKING_TOKEN_GETTER, new AdObjectTrackingTokenGetter(this));
        hashMap.put(KEY_BANNER_LISTENER_FUNCTION, new BannerListenerFunction(this));
        // UnityAdsBannerListenerSetter casts its second argument to the BannerView.IListener type
        // that findClass also hands out.
        hashMap.put(KEY_UNITY_ADS_BANNER_LISTENER_SETTER, new UnityAdsBannerListenerSetter(this));
        hashMap.put(KEY_BANNER_PLACEMENT_ID_GETTER, new BannerPlacementIdGetter(this));
        hashMap.put(KEY_CURRENT_APP_FUNCTION, new CurrentAppFunction(this));
        hashMap.put(KEY_DIAGNOSTIC_PLACEMENT_ID_GETTER, new DiagnosticPlacementIdGetter(this));
        hashMap.put(KEY_EVENT_TAGS_FUNCTION, new EventTagsFunction(this));
        hashMap.put(KEY_GAME_ID_FUNCTION, new GameIdFunction(this));
        hashMap.put(KEY_GAME_ID_RESOLVER, new GameIdResolver(this));
        hashMap.put(KEY_LOAD_OPTIONS_DATA_FUNCTION, new LoadOptionsDataFunction(this));
        hashMap.put(KEY_OPPORTUNITY_ID_READER, new OpportunityIdReader(this));
        hashMap.put(KEY_UNITY_ADS_SET_LISTENER_FUNCTION, new UnityAdsSetListenerFunction(this));
        hashMap.put(KEY_WEB_REQUEST_STATUS_MAPPER, new WebRequestStatusMapper(this));
        hashMap.put(KEY_WEB_VIEW_CATEGORY_FUNCTION, new WebViewCategoryFunction(this));
        return hashMap;
    }

    @Override
    public final Class findClass(String key) {
        // Keys are compared in order with equals, so the first matching constant decides the
        // class; a null key throws NullPointerException at this first comparison.
        if (key.equals(CLASS_UNITY_SERVICES)) {
            return UnityServices.class;
        }
        if (key.equals(CLASS_UNITY_ADS)) {
            return UnityAds.class;
        }
        if (key.equals(CLASS_UNITY_ADS_LISTENER)) {
            return IUnityAdsListener.class;
        }
        if (key.equals(CLASS_UNITY_ADS_LOAD_OPTIONS)) {
            return UnityAdsLoadOptions.class;
        }
        if (key.equals(CLASS_AD_OBJECT)) {
            return AdObject.class;
        }
        if (key.equals(CLASS_AD_UNIT_ACTIVITY)) {
            return AdUnitActivity.class;
        }
        if (key.equals(CLASS_BANNER_VIEW)) {
            return BannerView.class;
        }
        if (key.equals(CLASS_BANNER_VIEW_LISTENER)) {
            return BannerView.IListener.class;
        }
        if (key.equals(CLASS_CLIENT_PROPERTIES)) {
            return ClientProperties.class;
        }
        if (key.equals(CLASS_WEB_REQUEST_EVENT)) {
            return WebRequestEvent.class;
        }
        if (key.equals(CLASS_WEB_VIEW_APP)) {
            return WebViewApp.class;
        }
        if (key.equals(CLASS_WEB_VIEW_EVENT_CATEGORY)) {
            return WebViewEventCategory.class;
        }
        if (key.equals(CLASS_DIAGNOSTIC_EVENT)) {
            // The diagnostic event type is a nested class of DiagnosticEventRequestOuterClass from
            // the gatewayprotocol.v1 package, not a com.unity3d class.
            return DiagnosticEventRequestOuterClass.DiagnosticEvent.class;
        }
        // Any other key yields null rather than an exception, so callers must null-check the
        // result.
        return null;
    }
}
