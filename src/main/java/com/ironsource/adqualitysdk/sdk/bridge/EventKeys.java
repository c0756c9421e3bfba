/*
 * Holds three maps shared by event-tracking tasks and builds a string key from an event JSON.
 * buildKey joins four optString values with a fixed string after the first one. Missing fields add
 * empty strings, so events that lack the same fields can share a key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import org.json.JSONObject;

public final class EventKeys {
    // the event time shifted by the server-time offset (ServerTimeSync)
    public static final String ADJUSTED_TIME = StringFog.decrypt("", "");
    public final HashMap pending = new HashMap();
    public final HashMap listeners = new HashMap();
    /**
     * FlushPendingTask drains and clears this map, running process() on each TrackedItem in it.
     */
    public final HashMap queued = new HashMap();

    static {
        StringFog.decrypt("", "");
    }

    public static String buildKey(EventKeys eventKeys, JSONObject jSONObject) {
        return jSONObject.optString(StringFog.decrypt("", "")) + StringFog.decrypt("", "") + jSONObject.optString(StringFog.decrypt("", "")) + jSONObject.optString(StringFog.decrypt("", "")) + jSONObject.optString(StringFog.decrypt("", ""));
    }
}
