/*
 * Exposes the Vungle SDK to the rules by reporting its version, registering three script functions
 * under decoded keys, and resolving four decoded class keys to the SDK's classes. The function map
 * is keyed by the names that rule calls use. Each function gets this provider as its owner.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.vungle.warren.BuildConfig;
import com.vungle.warren.VungleApiClient;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;
import com.vungle.warren.persistence.Repository;

import java.util.HashMap;
import java.util.List;

// The legacy Vungle provider (com.vungle.warren packages), handed out by VungleNetworkInfo.
public final class AdvertisementProvider extends AdNetworkProvider {

    /**
     * Keys of the script functions registered in createParams; each is decoded once, when the
     * class loads.
     */
    public static final String CAMPAIGN_KEY = StringFog.decrypt("", "");
    public static final String DOWNLOAD_URLS_KEY = StringFog.decrypt("", "");
    public static final String PLACEMENT_LOADER_KEY = StringFog.decrypt("", "");

    /**
     * Keys that findClass accepts; a key matching none of them makes findClass return null.
     */
    public static final String API_CLIENT_CLASS_KEY = StringFog.decrypt("", "");
    public static final String ADVERTISEMENT_CLASS_KEY = StringFog.decrypt("", "");
    public static final String PLACEMENT_CLASS_KEY = StringFog.decrypt("", "");
    public static final String REPOSITORY_CLASS_KEY = StringFog.decrypt("", "");

    public AdvertisementProvider(String name) {
        super(name);
    }

    @Override
    public final String getSdkVersion() {
        // The version constant from the Vungle SDK's BuildConfig.
        return BuildConfig.VERSION_NAME;
    }

    @Override
    public final HashMap createParams() {
        // A new map is built on each call, with three entries.
        HashMap<String, ResultFunction> map = new HashMap<>();
        map.put(CAMPAIGN_KEY, new AdCampaignGetter(this));
        map.put(DOWNLOAD_URLS_KEY, new DownloadUrlsGetter(this));
        map.put(PLACEMENT_LOADER_KEY, new PlacementLoader(this));
        return map;
    }

    @Override
    public final Class findClass(String key) {
        // Keys are compared with equals on the argument, so a null key throws a
        // NullPointerException.
        if (key.equals(API_CLIENT_CLASS_KEY)) {
            return VungleApiClient.class;
        } else if (key.equals(ADVERTISEMENT_CLASS_KEY)) {
            return Advertisement.class;
        } else if (key.equals(PLACEMENT_CLASS_KEY)) {
            return Placement.class;
        } else if (key.equals(REPOSITORY_CLASS_KEY)) {
            return Repository.class;
        }
        return null;
    }

    /**
     * Returns the advertisement's download URLs as the SDK returns them; a null advertisement
     * throws.
     */
    List<String> downloadUrlsGetter(Advertisement advertisement) {
        return advertisement.getDownloadUrls();
    }
}
