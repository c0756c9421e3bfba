/*
 * Wires the BidMachine SDK into the provider framework. createParams builds a map from function
 * names to ResultFunction objects, each constructed with this provider. findClass resolves class
 * keys to BidMachine classes, to adcom model classes and to com.explorestack.protobuf runtime
 * classes. The constructor only passes the name up to AdNetworkProvider.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.Any;
import com.explorestack.protobuf.ByteString;
import com.explorestack.protobuf.adcom.Ad;
import com.ironsource.adqualitysdk.sdk.StringFog;

import io.bidmachine.AdRequestParameters;
import io.bidmachine.BidMachine;
import io.bidmachine.banner.BannerListener;
import io.bidmachine.banner.BannerView;
import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;
import io.bidmachine.protobuf.RequestExtension;
import io.bidmachine.rewarded.RewardedAd;
import io.bidmachine.rewarded.RewardedListener;

import java.util.HashMap;

// The BidMachine provider, handed out by BidMachineAdapter.
public final class AdBridge extends AdNetworkProvider {

    /**
     * These are the function names used as map keys in createParams. The map keeps one entry per
     * distinct key, and a later put under an equal key replaces the earlier one.
     */
    public static final String AD_DISPLAY_KEY = StringFog.decrypt("", "");
    public static final String AD_ID_KEY = StringFog.decrypt("", "");
    public static final String AD_MARKUP_KEY = StringFog.decrypt("", "");
    public static final String AD_REQUEST_TYPE_KEY = StringFog.decrypt("", "");
    public static final String ADOMAIN_KEY = StringFog.decrypt("", "");
    public static final String ANY_VALUE_KEY = StringFog.decrypt("", "");
    public static final String BANNER_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String BUNDLE_KEY = StringFog.decrypt("", "");
    public static final String BYTE_STRING_TEXT_KEY = StringFog.decrypt("", "");
    public static final String DISPLAY_BANNER_KEY = StringFog.decrypt("", "");
    public static final String EXT_PROTO_LIST_KEY = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String PLACEMENT_ID_KEY = StringFog.decrypt("", "");
    public static final String REWARDED_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String SELLER_ID_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_ADM_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_KEY = StringFog.decrypt("", "");

    /**
     * Class keys for findClass, which compares them with equals in the order listed, so the first
     * equal key decides.
     */
    public static final String BID_MACHINE_CLASS_KEY = StringFog.decrypt("", "");
    public static final String AD_REQUEST_PARAMETERS_CLASS_KEY = StringFog.decrypt("", "");
    public static final String BANNER_VIEW_CLASS_KEY = StringFog.decrypt("", "");
    public static final String BANNER_LISTENER_CLASS_KEY = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_AD_CLASS_KEY = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_LISTENER_CLASS_KEY = StringFog.decrypt("", "");
    public static final String REWARDED_AD_CLASS_KEY = StringFog.decrypt("", "");
    public static final String REWARDED_LISTENER_CLASS_KEY = StringFog.decrypt("", "");
    public static final String REQUEST_EXTENSION_CLASS_KEY = StringFog.decrypt("", "");
    public static final String AD_CLASS_KEY = StringFog.decrypt("", "");
    public static final String AD_DISPLAY_CLASS_KEY = StringFog.decrypt("", "");
    public static final String AD_VIDEO_CLASS_KEY = StringFog.decrypt("", "");
    public static final String ANY_CLASS_KEY = StringFog.decrypt("", "");
    public static final String BYTE_STRING_CLASS_KEY = StringFog.decrypt("", "");

    /**
     * The name goes straight to AdNetworkProvider; nothing else happens until createParams or
     * findClass is called.
     */
    public AdBridge(String name) {
        super(name);
    }

    /**
     * Reads the version constant of the BidMachine library this provider is linked against.
     */
    @Override
    public final String getSdkVersion() {
        return BidMachine.VERSION;
    }

    @Override
    public final HashMap createParams() {
        // A new map is built on every call, so callers get fresh function objects each time, each
        // holding a reference to this provider.
        HashMap<String, ResultFunction> map = new HashMap<>();
        map.put(AD_DISPLAY_KEY, new AdDisplayFunction(this));
        map.put(AD_ID_KEY, new AdIdFunction(this));
        map.put(AD_MARKUP_KEY, new AdMarkupGetter(this));
        map.put(AD_REQUEST_TYPE_KEY, new AdRequestTypeGetter(this));
        map.put(ADOMAIN_KEY, new AdomainFunction(this));
        map.put(ANY_VALUE_KEY, new AnyValueGetter(this));
        map.put(BANNER_LISTENER_KEY, new BidMachineBannerListenerSetter(this));
        map.put(BUNDLE_KEY, new BundleGetterFunction(this));
        map.put(BYTE_STRING_TEXT_KEY, new ByteStringTextExtractor(this));
        map.put(DISPLAY_BANNER_KEY, new DisplayBannerGetter(this));
        map.put(EXT_PROTO_LIST_KEY, new ExtProtoListGetter(this));
        map.put(INTERSTITIAL_LISTENER_KEY, new InterstitialListenerSetter(this));
        map.put(PLACEMENT_ID_KEY, new PlacementIdGetter(this));
        map.put(REWARDED_LISTENER_KEY, new RewardedListenerSetter(this));
        map.put(SELLER_ID_KEY, new SellerIdGetter(this));
        map.put(VIDEO_ADM_KEY, new VideoAdmFunction(this));
        map.put(VIDEO_KEY, new VideoFunction(this));
        return map;
    }

    @Override
    public final Class findClass(String key) {
        // key must not be null, since equals is called on it; a null key throws
        // NullPointerException.
        if (key.equals(BID_MACHINE_CLASS_KEY)) {
            // These class literals tie the method to the BidMachine and protobuf libraries, which
            // must be on the classpath at run time when it executes.
            return BidMachine.class;
        } else if (key.equals(AD_REQUEST_PARAMETERS_CLASS_KEY)) {
            return AdRequestParameters.class;
        } else if (key.equals(BANNER_VIEW_CLASS_KEY)) {
            return BannerView.class;
        } else if (key.equals(BANNER_LISTENER_CLASS_KEY)) {
            return BannerListener.class;
        } else if (key.equals(INTERSTITIAL_AD_CLASS_KEY)) {
            return InterstitialAd.class;
        } else if (key.equals(INTERSTITIAL_LISTENER_CLASS_KEY)) {
            return InterstitialListener.class;
        } else if (key.equals(REWARDED_AD_CLASS_KEY)) {
            return RewardedAd.class;
        } else if (key.equals(REWARDED_LISTENER_CLASS_KEY)) {
            return RewardedListener.class;
        } else if (key.equals(REQUEST_EXTENSION_CLASS_KEY)) {
            return RequestExtension.class;
        } else if (key.equals(AD_CLASS_KEY)) {
            // Ad, Ad.Display and Ad.Video come from the adcom protobuf model; Any and ByteString
            // come from the com.explorestack.protobuf runtime.
            return Ad.class;
        } else if (key.equals(AD_DISPLAY_CLASS_KEY)) {
            return Ad.Display.class;
        } else if (key.equals(AD_VIDEO_CLASS_KEY)) {
            return Ad.Video.class;
        } else if (key.equals(ANY_CLASS_KEY)) {
            return Any.class;
        } else if (key.equals(BYTE_STRING_CLASS_KEY)) {
            return ByteString.class;
        }
        // Any key that matches none of the above gives null instead of an exception.
        return null;
    }
}
