/*
 * Serves as the AppLovin provider. getSdkVersion reads a named string field of AppLovinSdk through
 * ReferenceChainFinder. createParams builds five rule functions, and each holds this provider.
 * findClass maps seven class keys to AppLovin and MAX classes. The keys are decoded by
 * StringFog.decrypt when the class initializes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

// AppLovin's provider (AppLovinAdapterInfo): functions on its ads and listeners, and its classes by key.
public final class AdapterConfig extends AdNetworkProvider {

    /**
     * Function keys used by createParams; lookups must use these same constants.
     */
    public static final String KEY_APP_LOVIN_MAIN_IMAGE_URI_GETTER = StringFog.decrypt("", "");
    public static final String KEY_INTERSTITIAL_AD_CLICK_LISTENER_SETTER = StringFog.decrypt("", "");
    public static final String KEY_MAX_AD_CREATIVE_ID_GETTER = StringFog.decrypt("", "");
    public static final String KEY_NATIVE_AD_EVENT_LISTENER_SETTER = StringFog.decrypt("", "");
    public static final String KEY_ZONE_ID_FUNCTION = StringFog.decrypt("", "");

    /**
     * Class keys that findClass compares with equals, in the order of its checks.
     */
    public static final String CLASS_APP_LOVIN_SDK = StringFog.decrypt("", "");
    public static final String CLASS_APP_LOVIN_AD = StringFog.decrypt("", "");
    public static final String CLASS_MAX_AD = StringFog.decrypt("", "");
    public static final String CLASS_APP_LOVIN_NATIVE_AD_IMPL = StringFog.decrypt("", "");
    public static final String CLASS_APP_LOVIN_NATIVE_AD_EVENT_LISTENER = StringFog.decrypt("", "");
    public static final String CLASS_APP_LOVIN_INTERSTITIAL_AD_DIALOG = StringFog.decrypt("", "");
    public static final String CLASS_APP_LOVIN_AD_CLICK_LISTENER = StringFog.decrypt("", "");

    public AdapterConfig(String name) {
        super(name);
    }

    @Override
    public final String getSdkVersion() {
        // Only the class is supplied, with null for the object, so no AppLovin instance is needed;
        // AppLovinSdk must be on the classpath for the class literal to resolve.
        return ReferenceChainFinder.findStringField(null, AppLovinSdk.class, StringFog.decrypt("", ""));
    }

    @Override
    public final HashMap createParams() {
        // A fresh map is built per call, so callers never share function objects from an earlier
        // call.
        HashMap functions = new HashMap();
        functions.put(KEY_APP_LOVIN_MAIN_IMAGE_URI_GETTER, new AppLovinMainImageUriGetter(this));
        functions.put(KEY_INTERSTITIAL_AD_CLICK_LISTENER_SETTER, new InterstitialAdClickListenerSetter(this));
        functions.put(KEY_MAX_AD_CREATIVE_ID_GETTER, new MaxAdCreativeIdGetter(this));
        functions.put(KEY_NATIVE_AD_EVENT_LISTENER_SETTER, new NativeAdEventListenerSetter(this));
        functions.put(KEY_ZONE_ID_FUNCTION, new ZoneIdFunction(this));
        return functions;
    }

    @Override
    public final Class findClass(String key) {
        if (key.equals(CLASS_APP_LOVIN_SDK)) {
            return AppLovinSdk.class;
        }
        if (key.equals(CLASS_APP_LOVIN_AD)) {
            return AppLovinAd.class;
        }
        // MaxAd comes from the mediation package, unlike AppLovinAd from the core sdk package.
        if (key.equals(CLASS_MAX_AD)) {
            return MaxAd.class;
        }
        if (key.equals(CLASS_APP_LOVIN_NATIVE_AD_IMPL)) {
            return AppLovinNativeAdImpl.class;
        }
        // Like AppLovinNativeAdImpl above, this type comes from AppLovin's impl.sdk.nativeAd
        // package.
        if (key.equals(CLASS_APP_LOVIN_NATIVE_AD_EVENT_LISTENER)) {
            return AppLovinNativeAdEventListener.class;
        }
        if (key.equals(CLASS_APP_LOVIN_INTERSTITIAL_AD_DIALOG)) {
            return AppLovinInterstitialAdDialog.class;
        }
        if (key.equals(CLASS_APP_LOVIN_AD_CLICK_LISTENER)) {
            return AppLovinAdClickListener.class;
        }
        return null;
    }
}
