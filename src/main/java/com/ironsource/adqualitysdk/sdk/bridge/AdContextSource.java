/*
 * Adapts the InMobi SDK to the generic provider contract. getSdkVersion reads a version string off
 * InMobiSdk, createParams hands out a fresh table of twelve function objects that each hold this
 * provider, and findClass turns a class key into one of seven InMobi classes. The four public
 * helpers at the end are thin calls into InMobi models or a numeric parse, kept on the provider so
 * function objects holding it can reach them. Nothing here keeps state beyond the name passed to
 * the superclass.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.media.ads.network.common.model.Ad;
import com.inmobi.media.ads.network.common.model.AdResponse;
import com.inmobi.media.ads.network.common.model.AdSet;
import com.inmobi.media.ads.network.common.model.ContextData;
import com.inmobi.sdk.InMobiSdk;

import java.util.HashMap;

// InMobi's provider: the functions rules call on its ad responses and ads, and its classes by key.
public final class AdContextSource extends AdNetworkProvider {

    /**
     * Keys of the function table built by createParams; each must differ from the others, since a
     * repeated key keeps only the function put last.
     */
    public static final String KEY_AD_REWARDS_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_AD_SET_ADS_GETTER = StringFog.decrypt("", "");
    public static final String KEY_AD_SETS_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_ADVERTISED_CONTENT_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_CONTEXT_DATA_GETTER = StringFog.decrypt("", "");
    public static final String KEY_CREATIVE_TYPE_MAPPER = StringFog.decrypt("", "");
    public static final String KEY_DATA_MODEL_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_IN_MOBI_CREATIVE_ID_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_PLACEMENT_ID_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_PLACEMENT_TYPE_FUNCTION = StringFog.decrypt("", "");
    public static final String KEY_REWARDED_STATE_GETTER = StringFog.decrypt("", "");
    public static final String KEY_WEB_VAST_FUNCTION = StringFog.decrypt("", "");

    /**
     * Keys accepted by findClass; the same field names appear on other providers but resolve there
     * to that network's own classes.
     */
    public static final String CLASS_IN_MOBI_SDK = StringFog.decrypt("", "");
    public static final String CLASS_AD_CONTAINER = StringFog.decrypt("", "");
    public static final String CLASS_AD_UNIT_AD_CREATIVE_TYPE = StringFog.decrypt("", "");
    public static final String CLASS_AD_RESPONSE = StringFog.decrypt("", "");
    public static final String CLASS_AD_SET = StringFog.decrypt("", "");
    public static final String CLASS_AD = StringFog.decrypt("", "");
    public static final String CLASS_CONTEXT_DATA = StringFog.decrypt("", "");

    public AdContextSource(String name) {
        super(name);
    }

    @Override
    public final String getSdkVersion() {
        // Passes a null object and the InMobiSdk class, so the finder works from the class rather
        // than from an instance.
        return ReferenceChainFinder.findStringField(null, InMobiSdk.class, StringFog.decrypt("", ""));
    }

    @Override
    public final HashMap createParams() {
        // A new map per call, so a caller may change its copy without touching what other callers
        // got.
        HashMap functions = new HashMap();
        functions.put(KEY_AD_REWARDS_FUNCTION, new AdRewardsFunction(this));
        functions.put(KEY_AD_SET_ADS_GETTER, new AdSetAdsGetter(this));
        functions.put(KEY_AD_SETS_FUNCTION, new AdSetsFunction(this));
        functions.put(KEY_ADVERTISED_CONTENT_FUNCTION, new AdvertisedContentFunction(this));
        functions.put(KEY_CONTEXT_DATA_GETTER, new ContextDataGetter(this));
        functions.put(KEY_CREATIVE_TYPE_MAPPER, new CreativeTypeMapper(this));
        functions.put(KEY_DATA_MODEL_FUNCTION, new DataModelFunction(this));
        functions.put(KEY_IN_MOBI_CREATIVE_ID_FUNCTION, new InMobiCreativeIdFunction(this));
        functions.put(KEY_PLACEMENT_ID_FUNCTION, new PlacementIdFunction(this));
        functions.put(KEY_PLACEMENT_TYPE_FUNCTION, new PlacementTypeFunction(this));
        functions.put(KEY_REWARDED_STATE_GETTER, new RewardedStateGetter(this));
        functions.put(KEY_WEB_VAST_FUNCTION, new WebVastFunction(this));
        return functions;
    }

    @Override
    public final Class findClass(String key) {
        // Compared in order and the first match wins; a null key throws NullPointerException here,
        // and an unknown key falls through to null. A key equal to CLASS_AD yields InMobi's media
        // Ad model, not the Ad class of another network.
        if (key.equals(CLASS_IN_MOBI_SDK)) {
            return InMobiSdk.class;
        }
        if (key.equals(CLASS_AD_CONTAINER)) {
            return AdContainer.class;
        }
        if (key.equals(CLASS_AD_UNIT_AD_CREATIVE_TYPE)) {
            return AdUnit.AdCreativeType.class;
        }
        if (key.equals(CLASS_AD_RESPONSE)) {
            return AdResponse.class;
        }
        if (key.equals(CLASS_AD_SET)) {
            return AdSet.class;
        }
        if (key.equals(CLASS_AD)) {
            return Ad.class;
        }
        if (key.equals(CLASS_CONTEXT_DATA)) {
            return ContextData.class;
        }
        return null;
    }

    public final Object getPlacement(String placementId) {
        // Parses a decimal id into a boxed Long, e.g. "1234" gives 1234L; null or non-numeric text
        // throws NumberFormatException.
        return Long.valueOf(placementId);
    }

    /**
     * Straight pass-through to the InMobi Ad; a null ad throws NullPointerException, as in the two
     * getters below.
     */
    public final Object getWebVast(Ad ad) {
        return ad.getWebVast();
    }

    public final Object getCreativeId(Ad ad) {
        return ad.getCreativeId();
    }

    public final Object getAdvertisedContent(ContextData contextData) {
        return contextData.getAdvertisedContent();
    }
}
