// Stand-in for Verve HyBid (PubNative)'s net.pubnative.lite.sdk.models.Ad: only the members this project's code uses.
package net.pubnative.lite.sdk.models;

import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * Each getter returns a public field or a map entry set by the caller, or null when unset; nothing
 * is parsed.
 */
public class Ad {
    public final Map<String, Object> assets = new HashMap<>();
    public final Map<String, Object> assetUrls = new HashMap<>();
    public final Map<String, Object> beacons = new HashMap<>();
    public final Map<String, Object> metas = new HashMap<>();
    public Object creativeId;
    public Object vast;
    public Object zoneId;
    public JSONObject json;

    public Object getCreativeId() {
        return creativeId;
    }

    public Object getVast() {
        return vast;
    }

    public Object getZoneId() {
        return zoneId;
    }

    public JSONObject toJson() {
        return json;
    }

    public Object getAsset(String name) {
        return assets.get(name);
    }

    public Object getAssetUrl(String name) {
        return assetUrls.get(name);
    }

    public Object getBeacons(String name) {
        return beacons.get(name);
    }

    public Object getMeta(String name) {
        return metas.get(name);
    }
}
