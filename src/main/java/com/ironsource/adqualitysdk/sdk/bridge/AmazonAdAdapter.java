/*
 * Connects the Amazon ad SDK to the AdNetworkProvider framework by answering three kinds of
 * lookup. It reports SDK version strings read from AdRegistration, builds a table of
 * ResultFunction objects keyed by the static string constants, and maps those same constants to
 * Amazon SDK classes or to local wrapper classes. The function objects and findClass both depend
 * on the static keys, which are computed once when the class is initialised. The version methods
 * read AdRegistration on every call and keep no state. createParams builds a new map each time, so
 * callers never share one map.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import resources.strings.ResourceStrings;

import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.ApsAd;
import com.amazon.aps.ads.ApsAdController;
import com.amazon.aps.ads.ApsAdRequest;
import com.amazon.aps.ads.ApsAdView;
import com.amazon.aps.ads.activity.ApsAdActivity;
import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.aps.ads.listeners.ApsAdListener;
import com.amazon.aps.ads.listeners.ApsAdRequestListener;
import com.amazon.aps.ads.model.ApsAdFormat;
import com.amazon.aps.ads.model.ApsAdType;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBActivity;
import com.amazon.device.ads.DTBAdActivity;
import com.amazon.device.ads.DTBAdBannerListener;
import com.amazon.device.ads.DTBAdBaseBannerListener;
import com.amazon.device.ads.DTBAdBaseInterstitialListener;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdExpandedListener;
import com.amazon.device.ads.DTBAdInterstitial;
import com.amazon.device.ads.DTBAdInterstitialListener;
import com.amazon.device.ads.DTBAdListener;
import com.amazon.device.ads.DTBAdLoader;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.DTBAdView;
import com.amazon.device.ads.DTBAdViewSupportClient;
import com.amazon.device.ads.DTBFetchFactory;
import com.amazon.device.ads.DTBFetchManager;
import com.amazon.device.ads.DTBInterstitialActivity;
import com.amazon.device.ads.DTBRenderer;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A final subclass: it adds no fields, and the name given to the constructor goes unchanged to
 * AdNetworkProvider.
 */
public final class AmazonAdAdapter extends AdNetworkProvider {
    public AmazonAdAdapter(String name) {
        super(name);
    }

    /**
     * Reads the full version from AdRegistration and tests it with matches(), which must cover the
     * whole string rather than find a part of it. On success, capture group 1 is returned;
     * otherwise the result is null, so callers must handle a null short version. The pattern is
     * compiled again on every call, and a null version string would make matcher() throw a
     * NullPointerException.
     */
    @Override
    public final String getShortVersion() {
        String version = AdRegistration.getVersion();
        // Only group 1 is read, so the pattern needs at least one capturing group or group(1)
        // throws IndexOutOfBoundsException after a match.
        Matcher matcher = Pattern.compile(StringFog.decrypt("", "")).matcher(version);
        if (matcher.matches()) {
            return matcher.group(1);
        }
        return null;
    }

    /**
     * Returns the unparsed version string, which is the same input getShortVersion works from.
     */
    @Override
    public final String getSdkVersion() {
        return AdRegistration.getVersion();
    }

    /**
     * Builds a fresh map from key constant to function object on each call, and constructs every
     * function with this adapter so it can call back into it. The pairing is set only here, and a
     * key's field name does not describe what is stored under it: rewardedHandlerKey, for example,
     * holds an AmazonBidIdGetter. If two key constants ever held equal strings, the later put
     * would replace the earlier entry, and that function would become unreachable.
     */
    @Override
    public final HashMap<String, ResultFunction> createParams() {
        HashMap<String, ResultFunction> hashMap = new HashMap<>();
        hashMap.put(appKeyFunctionKey, new AppKeyFunction(this));
        hashMap.put(amazonFetchFactoryKey, new AmazonFetchFactoryGetter(this));
        hashMap.put(rewardedHandlerKey, new AmazonBidIdGetter(this));
        hashMap.put(adLoadHandlerKey, new AmazonCridGetter(this));
        hashMap.put(adViewHandlerKey, new AmazonImpressionUrlGetter(this));
        hashMap.put(adRequestHandlerKey, new AmazonRenderingMapGetter(this));
        hashMap.put(adFetchHandlerKey, new AmazonRenderingBundleGetter(this));
        hashMap.put(adCacheHandlerKey, new AmazonVideoParamsGetter(this));
        hashMap.put(adResponseHandlerKey, new DtbAdsExtractor(this));
        hashMap.put(adSettingsHandlerKey, new PricePointsExtractor(this));
        hashMap.put(adEventHandlerKey, new SlotUuidExtractor(this));
        hashMap.put(adSizeHandlerKey, new AdTypeExtractor(this));
        hashMap.put(adTimerHandlerKey, new AdSizePubSettingsFunction(this));
        hashMap.put(adStateHandlerKey, new FetchManagerMapProvider(this));
        // the functions of adMetrics/adDebug/adLogHandlerKey (AdMetricsHandler, AdDebugHandler, AdLogHandler) are not in the tree
        hashMap.put(adNetworkHandlerKey, new ExecutorFunction(this));
        hashMap.put(apsRequestGetterKey, new ApsRequestGetter(this));
        hashMap.put(adTokenHandlerKey, new SlotUuidFunction(this));
        hashMap.put(adUrlHandlerKey, new ApsAdFormatExtractor(this));
        hashMap.put(adBidHandlerKey, new AdLoaderProvider(this));
        hashMap.put(adPriceHandlerKey, new AdViewProvider(this));
        return hashMap;
    }

    /**
     * Resolves a key constant to a class in two steps. The first switch narrows the input by
     * hashCode, confirms it with equals so that another string sharing the hash is not accepted,
     * and stores a small index in c. The second switch turns that index into a Class. c starts at
     * 65535, which no case uses, so an unknown name falls to the default and yields null. A null
     * str throws from str.hashCode() before any case is tried.
     */
    @Override
    public final Class<?> findClass(String str) {
        char c = 65535;
        // Each case label must equal the hashCode of the constant tested inside it. If a key's
        // value changes, its label must change too, or that key will silently resolve to null.
        switch (str.hashCode()) {
            case -2137858584:
                if (str.equals(dtbAdLoaderKey)) {
                    // The inner break sets c and leaves the first switch. When equals fails, the
                    // outer break leaves c at 65535, so a hash collision with a different string
                    // still ends in null.
                    c = '\b';
                    break;
                }
                break;
            case -2133119933:
                if (str.equals(apsAdControllerKey)) {
                    c = '\"';
                    break;
                }
                break;
            case -1987686071:
                if (str.equals(dtbAdListenerKey)) {
                    c = 24;
                    break;
                }
                break;
            case -1885106463:
                if (str.equals(dtbActivityKey)) {
                    c = 1;
                    break;
                }
                break;
            case -1879113962:
                if (str.equals(dtbAdSizeKey)) {
                    c = '\r';
                    break;
                }
                break;
            case -1879025222:
                if (str.equals(dtbAdViewKey)) {
                    c = 11;
                    break;
                }
                break;
            case -1554728876:
                if (str.equals(dtbInterstitialAltKey)) {
                    c = 4;
                    break;
                }
                break;
            case -1464660218:
                if (str.equals(dtbBaseInterstitialListenerKey)) {
                    c = 20;
                    break;
                }
                break;
            case -1358954558:
                if (str.equals(dtbFetchFactoryKey)) {
                    c = 15;
                    break;
                }
                break;
            case -1293925587:
                if (str.equals(dtbInterstitialKey)) {
                    c = 3;
                    break;
                }
                break;
            case -1291566264:
                if (str.equals(apsAdRequestKey)) {
                    c = '\'';
                    break;
                }
                break;
            case -1092884085:
                if (str.equals(dtbAdActivityKey)) {
                    c = 6;
                    break;
                }
                break;
            case -1090060454:
                if (str.equals(dtbAdRequestKey)) {
                    c = '\t';
                    break;
                }
                break;
            case -832298225:
                if (str.equals(fetchManagerMapKey)) {
                    c = 25;
                    break;
                }
                break;
            case -791598050:
                if (str.equals(apsAdFormatKey)) {
                    c = '%';
                    break;
                }
                break;
            case -723985259:
                if (str.equals(dtbRendererKey)) {
                    c = 17;
                    break;
                }
                break;
            case -696695160:
                if (str.equals(dtbActivityAltKey)) {
                    c = 2;
                    break;
                }
                break;
            case -694845532:
                if (str.equals(dtbAdActivityAltKey)) {
                    c = 5;
                    break;
                }
                break;
            case -466918522:
                if (str.equals(dtbBaseBannerListenerKey)) {
                    c = 19;
                    break;
                }
                break;
            case -341719851:
                if (str.equals(dtbAdBannerListenerKey)) {
                    c = 18;
                    break;
                }
                break;
            case -300800492:
                if (str.equals(executorKey)) {
                    c = 26;
                    break;
                }
                break;
            case -197992833:
                if (str.equals(apsInterstitialKey)) {
                    c = 27;
                    break;
                }
                break;
            case -27446238:
                if (str.equals(dtbAdExpandedListenerKey)) {
                    c = 22;
                    break;
                }
                break;
            // Worked example: a str equal to apsKey hashes to 66052 and lands here. c becomes ' ',
            // which is 32, and the second switch returns Aps.class.
            case 66052:
                if (str.equals(apsKey)) {
                    c = ' ';
                    break;
                }
                break;
            case 63478087:
                if (str.equals(apsAdKey)) {
                    c = '!';
                    break;
                }
                break;
            case 355568411:
                if (str.equals(apsAdListenerKey)) {
                    c = '#';
                    break;
                }
                break;
            case 568188517:
                if (str.equals(dtbFetchManagerKey)) {
                    c = 16;
                    break;
                }
                break;
            case 620798166:
                if (str.equals(dtbAdResponseKey)) {
                    c = '\n';
                    break;
                }
                break;
            case 788901082:
                if (str.equals(dtbAdCallbackKey)) {
                    c = 21;
                    break;
                }
                break;
            case 1036908700:
                if (str.equals(adRegistrationKey)) {
                    c = 0;
                    break;
                }
                break;
            case 1251356764:
                if (str.equals(apsAdActivityAltKey)) {
                    c = 30;
                    break;
                }
                break;
            case 1306698049:
                if (str.equals(dtbAdInterstitialKey)) {
                    c = 7;
                    break;
                }
                break;
            case 1328085269:
                if (str.equals(dtbInterstitialListenerKey)) {
                    c = 23;
                    break;
                }
                break;
            case 1340383521:
                if (str.equals(apsAdTypeKey)) {
                    c = '&';
                    break;
                }
                break;
            case 1340427404:
                if (str.equals(apsAdViewKey)) {
                    c = 31;
                    break;
                }
                break;
            case 1600627740:
                if (str.equals(apsAdRequestListenerKey)) {
                    c = '$';
                    break;
                }
                break;
            case 1648408950:
                if (str.equals(apsAdActivityKey)) {
                    c = 29;
                    break;
                }
                break;
            case 1713728997:
                if (str.equals(apsInterstitialAltKey)) {
                    c = 28;
                    break;
                }
                break;
            case 2019413793:
                if (str.equals(dtbAdViewAltKey)) {
                    c = '\f';
                    break;
                }
                break;
            case 2144664800:
                if (str.equals(dtbAdViewSupportKey)) {
                    c = 14;
                    break;
                }
                break;
        }
        // Indices are written either as ints or as char literals of the same value: '\b' is 8,
        // '\t' 9, '\n' 10, '\f' 12, '\r' 13, ' ' 32 and '\'' 39. Several indices share one return,
        // so dtbActivityAltKey and dtbActivityKey, for example, give the same class.
        switch (c) {
            case 0:
                return AdRegistration.class;
            case 1:
            case 2:
                return DTBActivity.class;
            case 3:
            case 4:
                return DTBInterstitialActivity.class;
            case 5:
            case 6:
                return DTBAdActivity.class;
            case 7:
                return DTBAdInterstitial.class;
            case '\b':
                return DTBAdLoader.class;
            case '\t':
                return DTBAdRequest.class;
            case '\n':
                return DTBAdResponse.class;
            case 11:
            case '\f':
                return DTBAdView.class;
            case '\r':
                return DTBAdSize.class;
            case 14:
                return DTBAdViewSupportClient.class;
            case 15:
                return DTBFetchFactory.class;
            case 16:
                return DTBFetchManager.class;
            case 17:
                return DTBRenderer.class;
            case 18:
                return DTBAdBannerListener.class;
            case 19:
                return DTBAdBaseBannerListener.class;
            case 20:
                return DTBAdBaseInterstitialListener.class;
            case 21:
                return DTBAdCallback.class;
            case 22:
                return DTBAdExpandedListener.class;
            case 23:
                return DTBAdInterstitialListener.class;
            case 24:
                return DTBAdListener.class;
            // Indices 25 and 26 return FetchManagerMap and TrackingExecutor, wrapper types from
            // this package, rather than Amazon SDK types.
            case 25:
                return FetchManagerMap.class;
            case 26:
                return TrackingExecutor.class;
            case 27:
            case 28:
                return ApsInterstitialActivity.class;
            case 29:
            case 30:
                return ApsAdActivity.class;
            case 31:
                return ApsAdView.class;
            case ' ':
                return Aps.class;
            case '!':
                return ApsAd.class;
            case '\"':
                return ApsAdController.class;
            case '#':
                return ApsAdListener.class;
            case '$':
                return ApsAdRequestListener.class;
            case '%':
                return ApsAdFormat.class;
            case '&':
                return ApsAdType.class;
            case '\'':
                return ApsAdRequest.class;
            // Reached only when no hash and equals pair matched, because every index from 0 to 39
            // has its own return.
            default:
                return null;
        }
    }

    /**
     * Each key is computed once, at class initialisation, by StringFog.decrypt and is fixed for
     * the life of the loaded class. createParams uses the keys as map keys and findClass compares
     * against them, so both see the same values.
     */
    public static final String appKeyFunctionKey = StringFog.decrypt("", "");

    public static final String amazonFetchFactoryKey = StringFog.decrypt("", "");

    public static final String rewardedHandlerKey = StringFog.decrypt("", "");

    public static final String adViewHandlerKey = StringFog.decrypt("", "");

    public static final String adRequestHandlerKey = StringFog.decrypt("", "");

    public static final String adFetchHandlerKey = StringFog.decrypt("", "");

    public static final String adSizeHandlerKey = StringFog.decrypt("", "");

    public static final String adCacheHandlerKey = StringFog.decrypt("", "");

    public static final String adResponseHandlerKey = StringFog.decrypt("", "");

    public static final String adSettingsHandlerKey = StringFog.decrypt("", "");

    public static final String adEventHandlerKey = StringFog.decrypt("", "");

    public static final String adTimerHandlerKey = StringFog.decrypt("", "");

    public static final String adStateHandlerKey = StringFog.decrypt("", "");

    public static final String adMetricsHandlerKey = StringFog.decrypt("", "");

    public static final String adNetworkHandlerKey = StringFog.decrypt("", "");

    public static final String adLoadHandlerKey = StringFog.decrypt("", "");

    /**
     * The keys from here down to apsAdRequestKey are the names findClass tests. Several come in
     * pairs, such as dtbInterstitialKey and dtbInterstitialAltKey, that resolve to one class.
     */
    public static final String dtbActivityAltKey = StringFog.decrypt("", "");

    public static final String dtbInterstitialKey = StringFog.decrypt("", "");

    public static final String dtbInterstitialAltKey = StringFog.decrypt("", "");

    public static final String dtbAdActivityAltKey = StringFog.decrypt("", "");

    public static final String dtbAdActivityKey = StringFog.decrypt("", "");

    public static final String dtbAdInterstitialKey = StringFog.decrypt("", "");

    public static final String dtbAdLoaderKey = StringFog.decrypt("", "");

    public static final String dtbAdRequestKey = StringFog.decrypt("", "");

    public static final String dtbAdResponseKey = StringFog.decrypt("", "");

    public static final String dtbAdViewKey = StringFog.decrypt("", "");

    public static final String dtbAdSizeKey = StringFog.decrypt("", "");

    public static final String dtbAdViewAltKey = StringFog.decrypt("", "");

    /**
     * Unlike the keys around it, this key takes its second decrypt argument from ResourceStrings
     * instead of an inline value. Its hash must still match the 2144664800 label in findClass, or
     * lookups of DTBAdViewSupportClient return null.
     */
    public static final String dtbAdViewSupportKey = StringFog.decrypt("", ResourceStrings.get(1078));

    public static final String dtbFetchFactoryKey = StringFog.decrypt("", "");

    public static final String dtbFetchManagerKey = StringFog.decrypt("", "");

    public static final String dtbRendererKey = StringFog.decrypt("", "");

    public static final String dtbAdBannerListenerKey = StringFog.decrypt("", "");

    public static final String dtbBaseBannerListenerKey = StringFog.decrypt("", "");

    public static final String dtbBaseInterstitialListenerKey = StringFog.decrypt("", "");

    public static final String dtbAdCallbackKey = StringFog.decrypt("", "");

    public static final String dtbAdExpandedListenerKey = StringFog.decrypt("", "");

    public static final String dtbInterstitialListenerKey = StringFog.decrypt("", "");

    public static final String dtbAdListenerKey = StringFog.decrypt("", "");

    public static final String dtbActivityKey = StringFog.decrypt("", "");

    /**
     * findClass resolves these two keys to the local wrappers FetchManagerMap and
     * TrackingExecutor, not to Amazon SDK types.
     */
    public static final String fetchManagerMapKey = StringFog.decrypt("", "");

    public static final String executorKey = StringFog.decrypt("", "");

    public static final String apsInterstitialKey = StringFog.decrypt("", "");

    public static final String apsInterstitialAltKey = StringFog.decrypt("", "");

    public static final String apsAdActivityKey = StringFog.decrypt("", "");

    public static final String apsAdActivityAltKey = StringFog.decrypt("", "");

    public static final String apsAdViewKey = StringFog.decrypt("", "");

    public static final String apsKey = StringFog.decrypt("", "");

    public static final String apsAdKey = StringFog.decrypt("", "");

    public static final String apsAdControllerKey = StringFog.decrypt("", "");

    public static final String apsAdListenerKey = StringFog.decrypt("", "");

    public static final String apsAdRequestListenerKey = StringFog.decrypt("", "");

    public static final String apsAdFormatKey = StringFog.decrypt("", "");

    public static final String apsAdTypeKey = StringFog.decrypt("", "");

    public static final String apsAdRequestKey = StringFog.decrypt("", "");

    public static final String apsRequestGetterKey = StringFog.decrypt("", "");

    public static final String adDebugHandlerKey = StringFog.decrypt("", "");

    public static final String adLogHandlerKey = StringFog.decrypt("", "");

    public static final String adUrlHandlerKey = StringFog.decrypt("", "");

    public static final String adTokenHandlerKey = StringFog.decrypt("", "");

    public static final String adBidHandlerKey = StringFog.decrypt("", "");

    public static final String adPriceHandlerKey = StringFog.decrypt("", "");

    /**
     * This is the only name that maps to index 0 in findClass, and therefore the only one that
     * resolves to AdRegistration.
     */
    public static final String adRegistrationKey = StringFog.decrypt("", "");
}
