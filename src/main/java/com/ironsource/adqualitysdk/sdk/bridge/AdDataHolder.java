/*
 * Adapts the HyBid SDK to the same provider contract as the other networks: a version read from
 * the HyBid class, a function table of twenty-nine entries built anew on every createParams call,
 * and a lookup from ten class keys to HyBid ad, data, video and VAST model classes. Each function
 * object receives this provider at construction, so it can reach the provider while it runs. The
 * provider keeps no state of its own beyond the name given to its superclass.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.models.AdData;
import net.pubnative.lite.sdk.vpaid.VideoAd;
import net.pubnative.lite.sdk.vpaid.VideoAdController;
import net.pubnative.lite.sdk.vpaid.models.vast.Companion;
import net.pubnative.lite.sdk.vpaid.models.vast.Creative;
import net.pubnative.lite.sdk.vpaid.models.vast.MediaFile;
import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;
import net.pubnative.lite.sdk.vpaid.response.AdParams;

import java.util.HashMap;

// PubNative HyBid's provider: the functions rules call on its ads and video ad params, and its classes by key.
public final class AdDataHolder extends AdNetworkProvider {

    /**
     * Keys for createParams, one per function object; there are twenty-nine keys for twenty-nine
     * put calls, so each key must be distinct or a later put silently replaces an earlier
     * function.
     */
    public static final String KEY_AD_ASSET_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_AD_DATA_SERVER_RESOLVER = StringFog.decrypt("", "");
    public static final String KEY_AD_DATA_URL_GETTER = StringFog.decrypt("", "");
    public static final String KEY_AD_ID_GETTER = StringFog.decrypt("", "");
    public static final String KEY_AD_META_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_AD_PARAMS_END_CARD_EXTRACTOR = StringFog.decrypt("", "");
    public static final String KEY_AD_PARAMS_GETTER = StringFog.decrypt("", "");
    public static final String KEY_AD_TO_JSON_CONVERTER = StringFog.decrypt("", "");
    public static final String KEY_ASSET_URL_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_BEACONS_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_CLICK_THROUGH_RESOLVER = StringFog.decrypt("", "");
    public static final String KEY_COMPANION_ADS_RESOLVER = StringFog.decrypt("", "");
    public static final String KEY_HY_BID_CREATIVE_ID_EXTRACTOR = StringFog.decrypt("", "");
    public static final String KEY_END_CARD_CLICKS_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_END_CARD_URL_GETTER = StringFog.decrypt("", "");
    public static final String KEY_HTML_EXTRACTOR = StringFog.decrypt("", "");
    public static final String KEY_HY_BID_APP_TOKEN_GETTER = StringFog.decrypt("", "");
    public static final String KEY_JS_GETTER = StringFog.decrypt("", "");
    public static final String KEY_MEDIA_FILE_TEXT_RESOLVER = StringFog.decrypt("", "");
    public static final String KEY_REWARDED_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_STATIC_RESOURCE_TEXT_RESOLVER = StringFog.decrypt("", "");
    public static final String KEY_STATIC_RESOURCE_TYPE_RESOLVER = StringFog.decrypt("", "");
    public static final String KEY_VAST_EXTRACTOR = StringFog.decrypt("", "");
    public static final String KEY_VIDEO_AD_PARAMS_EXTRACTOR = StringFog.decrypt("", "");
    public static final String KEY_VIDEO_CLICKS_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_VIDEO_FILE_URLS_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_VIDEO_REDIRECT_URL_GETTER = StringFog.decrypt("", "");
    public static final String KEY_WRAPPER_CREATIVES_RESOLVER = StringFog.decrypt("", "");
    public static final String KEY_ZONE_ID_GETTER = StringFog.decrypt("", "");

    /**
     * Keys for findClass. CLASS_AD shares its field name with the InMobi provider's key but
     * resolves here to HyBid's models Ad, so a key is only meaningful against the provider it is
     * asked of.
     */
    public static final String CLASS_HY_BID = StringFog.decrypt("", "");
    public static final String CLASS_AD = StringFog.decrypt("", "");
    public static final String CLASS_AD_DATA = StringFog.decrypt("", "");
    /**
     * The video classes come from the vpaid package and AdData from models; findClass returns them
     * exactly as imported, with no loading by name.
     */
    public static final String CLASS_VIDEO_AD = StringFog.decrypt("", "");
    public static final String CLASS_VIDEO_AD_CONTROLLER = StringFog.decrypt("", "");
    public static final String CLASS_AD_PARAMS = StringFog.decrypt("", "");
    public static final String CLASS_CREATIVE = StringFog.decrypt("", "");
    public static final String CLASS_COMPANION = StringFog.decrypt("", "");
    public static final String CLASS_MEDIA_FILE = StringFog.decrypt("", "");
    public static final String CLASS_WRAPPER = StringFog.decrypt("", "");

    public AdDataHolder(String name) {
        // The name goes to AdNetworkProvider unchanged; no other setup happens here.
        super(name);
    }

    @Override
    public final String getSdkVersion() {
        // Same pattern as the other providers: no instance, the HyBid class and a field name;
        // whatever string the finder yields is the reported version.
        return ReferenceChainFinder.findStringField(null, HyBid.class, StringFog.decrypt("", ""));
    }

    @Override
    public final HashMap createParams() {
        // Every call allocates new function objects, each constructed with this provider as owner,
        // so two tables from two calls share no function instances.
        HashMap hashMap = new HashMap();
        hashMap.put(KEY_AD_ASSET_FUNCTION, new AdAssetFunction(this));
        hashMap.put(KEY_AD_DATA_SERVER_RESOLVER, new AdDataServerResolver(this));
        hashMap.put(KEY_AD_DATA_URL_GETTER, new AdDataUrlGetter(this));
        hashMap.put(KEY_AD_ID_GETTER, new AdIdGetter(this));
        hashMap.put(KEY_AD_META_FUNCTION, new AdMetaFunction(this));
        hashMap.put(KEY_AD_PARAMS_END_CARD_EXTRACTOR, new AdParamsEndCardExtractor(this));
        hashMap.put(KEY_AD_PARAMS_GETTER, new AdParamsGetter(this));
        hashMap.put(KEY_AD_TO_JSON_CONVERTER, new AdToJsonConverter(this));
        hashMap.put(KEY_ASSET_URL_FUNCTION, new AssetUrlFunction(this));
        hashMap.put(KEY_BEACONS_FUNCTION, new BeaconsFunction(this));
        hashMap.put(KEY_CLICK_THROUGH_RESOLVER, new ClickThroughResolver(this));
        hashMap.put(KEY_COMPANION_ADS_RESOLVER, new CompanionAdsResolver(this));
        hashMap.put(KEY_HY_BID_CREATIVE_ID_EXTRACTOR, new HyBidCreativeIdExtractor(this));
        hashMap.put(KEY_END_CARD_CLICKS_FUNCTION, new EndCardClicksFunction(this));
        hashMap.put(KEY_END_CARD_URL_GETTER, new EndCardUrlGetter(this));
        hashMap.put(KEY_HTML_EXTRACTOR, new HtmlExtractor(this));
        hashMap.put(KEY_HY_BID_APP_TOKEN_GETTER, new HyBidAppTokenGetter(this));
        hashMap.put(KEY_JS_GETTER, new JsGetter(this));
        hashMap.put(KEY_MEDIA_FILE_TEXT_RESOLVER, new MediaFileTextResolver(this));
        hashMap.put(KEY_REWARDED_FUNCTION, new RewardedFunction(this));
        hashMap.put(KEY_STATIC_RESOURCE_TEXT_RESOLVER, new StaticResourceTextResolver(this));
        hashMap.put(KEY_STATIC_RESOURCE_TYPE_RESOLVER, new StaticResourceTypeResolver(this));
        hashMap.put(KEY_VAST_EXTRACTOR, new VastExtractor(this));
        hashMap.put(KEY_VIDEO_AD_PARAMS_EXTRACTOR, new VideoAdParamsExtractor(this));
        hashMap.put(KEY_VIDEO_CLICKS_FUNCTION, new VideoClicksFunction(this));
        hashMap.put(KEY_VIDEO_FILE_URLS_FUNCTION, new VideoFileUrlsFunction(this));
        hashMap.put(KEY_VIDEO_REDIRECT_URL_GETTER, new VideoRedirectUrlGetter(this));
        hashMap.put(KEY_WRAPPER_CREATIVES_RESOLVER, new WrapperCreativesResolver(this));
        hashMap.put(KEY_ZONE_ID_GETTER, new ZoneIdGetter(this));
        return hashMap;
    }

    @Override
    public final Class findClass(String key) {
        // Ten string comparisons in declaration order, first match wins; a null key throws
        // NullPointerException on the first equals, and a key matching none returns null, so
        // callers must check the result.
        if (key.equals(CLASS_HY_BID)) {
            return HyBid.class;
        }
        if (key.equals(CLASS_AD)) {
            return Ad.class;
        }
        if (key.equals(CLASS_AD_DATA)) {
            return AdData.class;
        }
        if (key.equals(CLASS_VIDEO_AD)) {
            return VideoAd.class;
        }
        if (key.equals(CLASS_VIDEO_AD_CONTROLLER)) {
            return VideoAdController.class;
        }
        if (key.equals(CLASS_AD_PARAMS)) {
            return AdParams.class;
        }
        // Creative, Companion, MediaFile and Wrapper are the VAST model classes of the HyBid video
        // stack, alongside AdParams from its response package.
        if (key.equals(CLASS_CREATIVE)) {
            return Creative.class;
        }
        if (key.equals(CLASS_COMPANION)) {
            return Companion.class;
        }
        if (key.equals(CLASS_MEDIA_FILE)) {
            return MediaFile.class;
        }
        if (key.equals(CLASS_WRAPPER)) {
            return Wrapper.class;
        }
        return null;
    }
}
