package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.UUID;

import org.json.JSONObject;

/**
 * Reads nested string values from the stored JSONObject.
 */
public final class NestedValueStore extends DataHolder {

    public final String dataKey;
    public final String instanceId;

    public NestedValueStore(EventPayloadBuilder callback) {
        this.dataKey = StringFog.decrypt("", "");
        this.instanceId = StringFog.decrypt("", "") + UUID.randomUUID().toString().replace(StringFog.decrypt("", ""), "");
        this.callback = callback;
    }

    /**
     * Indicates whether the stored data contains the nested section.
     *
     * @return boolean result
     */
    public final boolean hasDataKey() {
        JSONObject snapshot;
        synchronized (this) {
            snapshot = data;
        }
        return snapshot.has(this.dataKey);
    }

    /**
     * Retrieves a string value stored under the given key in the nested section.
     *
     * @param key entry key
     * @return Stored value, or null if there is no entry
     */
    public final String getNestedString(String key) {
        JSONObject snapshot;
        synchronized (this) {
            snapshot = data;
        }
        JSONObject nested = snapshot.optJSONObject(this.dataKey);
        if (nested == null) nested = new JSONObject();
        JSONObject localJson = nested.optJSONObject(key);
        if (localJson != null) {
            return localJson.optString(StringFog.decrypt("", ""));
        }
        return null;
    }
}
