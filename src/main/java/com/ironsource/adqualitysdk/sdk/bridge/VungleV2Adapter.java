/*
 * Exposes the Vungle SDK to the bridge. createParams returns seven getter functions keyed by
 * string constants, each given this adapter, and findClass maps six class keys to Vungle model and
 * network classes, returning null for anything else. getSdkVersion reads the version from
 * VungleAds at call time. Each package-private helper reads one property from a Vungle model
 * object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.vungle.ads.VungleAds;
import com.vungle.ads.internal.model.AdPayload;
import com.vungle.ads.internal.model.AppNode;
import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.VungleApiClient;

import java.util.HashMap;

// The Vungle provider (com.vungle.ads packages), handed out by VungleV2NetworkInfo.
public final class VungleV2Adapter extends AdNetworkProvider {

    /**
     * Keys of the getter map built by createParams, computed once at class initialization.
     */
    public static final String AD_UNIT_CAMPAIGN_KEY = StringFog.decrypt("", "");
    public static final String AD_UNIT_TEMPLATE_SETTINGS_KEY = StringFog.decrypt("", "");
    public static final String APP_NODE_ID_KEY = StringFog.decrypt("", "");
    public static final String CACHEABLE_REPLACEMENT_URL_KEY = StringFog.decrypt("", "");
    public static final String PAYLOAD_AD_UNIT_KEY = StringFog.decrypt("", "");
    public static final String PLACEMENT_REFERENCE_ID_KEY = StringFog.decrypt("", "");
    public static final String PLACEMENT_REWARDED_VIDEO_KEY = StringFog.decrypt("", "");

    /**
     * Keys accepted by findClass, computed the same way.
     */
    public static final String API_CLIENT_CLASS_KEY = StringFog.decrypt("", "");
    public static final String AD_PAYLOAD_CLASS_KEY = StringFog.decrypt("", "");
    public static final String AD_UNIT_CLASS_KEY = StringFog.decrypt("", "");
    public static final String CACHEABLE_REPLACEMENT_CLASS_KEY = StringFog.decrypt("", "");
    public static final String APP_NODE_CLASS_KEY = StringFog.decrypt("", "");
    public static final String PLACEMENT_CLASS_KEY = StringFog.decrypt("", "");

    public VungleV2Adapter(String name) {
        super(name);
    }

    @Override
    public final String getSdkVersion() {
        return VungleAds.getSdkVersion();
    }

    @Override
    public final HashMap createParams() {
        // A new map is built on each call; if two key constants were equal, the later put would
        // replace the earlier getter.
        HashMap<String, ResultFunction> map = new HashMap<>();
        map.put(AD_UNIT_CAMPAIGN_KEY, new AdUnitCampaignGetter(this));
        map.put(AD_UNIT_TEMPLATE_SETTINGS_KEY, new AdUnitTemplateSettingsGetter(this));
        map.put(APP_NODE_ID_KEY, new AppNodeIdGetter(this));
        map.put(CACHEABLE_REPLACEMENT_URL_KEY, new CacheableReplacementUrlGetter(this));
        map.put(PAYLOAD_AD_UNIT_KEY, new PayloadAdUnitGetter(this));
        map.put(PLACEMENT_REFERENCE_ID_KEY, new PlacementReferenceIdGetter(this));
        map.put(PLACEMENT_REWARDED_VIDEO_KEY, new PlacementRewardedVideoChecker(this));
        return map;
    }

    @Override
    public final Class findClass(String key) {
        // The else-if chain stops at the first equal constant; a null key throws
        // NullPointerException on the first equals call.
        if (key.equals(API_CLIENT_CLASS_KEY)) {
            return VungleApiClient.class;
        } else if (key.equals(AD_PAYLOAD_CLASS_KEY)) {
            return AdPayload.class;
        } else if (key.equals(AD_UNIT_CLASS_KEY)) {
            // AdUnit and CacheableReplacement are nested types of AdPayload, so these two keys
            // resolve to AdPayload's inner classes.
            return AdPayload.AdUnit.class;
        } else if (key.equals(CACHEABLE_REPLACEMENT_CLASS_KEY)) {
            return AdPayload.CacheableReplacement.class;
        } else if (key.equals(APP_NODE_CLASS_KEY)) {
            return AppNode.class;
        } else if (key.equals(PLACEMENT_CLASS_KEY)) {
            return Placement.class;
        }
        // Unknown keys give null rather than an exception.
        return null;
    }

    /**
     * Each helper from here on calls a single accessor on its argument and returns the result
     * unchanged; a null argument throws NullPointerException.
     */
    String adUnitCampaignGetter(AdPayload.AdUnit adUnit) {
        return adUnit.getCampaign();
    }

    /**
     * Template settings come back typed as Object, with no conversion.
     */
    Object adUnitTemplateSettingsGetter(AdPayload.AdUnit adUnit) {
        return adUnit.getTemplateSettings();
    }

    String appNodeIdGetter(AppNode appNode) {
        return appNode.getId();
    }

    String cacheableReplacementUrlGetter(AdPayload.CacheableReplacement replacement) {
        return replacement.getUrl();
    }

    AdPayload.AdUnit payloadAdUnitGetter(AdPayload payload) {
        return payload.getAdUnit();
    }

    String placementReferenceIdGetter(Placement placement) {
        return placement.getReferenceId();
    }

    /**
     * Returns the rewarded-video flag as the Placement reports it.
     */
    boolean placementRewardedVideoChecker(Placement placement) {
        return placement.isRewardedVideo();
    }
}
