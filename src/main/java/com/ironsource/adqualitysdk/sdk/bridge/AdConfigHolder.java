/*
 * Parses one network's rule JSON once, in the constructor. Scalar settings are read with
 * org.json's opt getters, and each nested object under the events key becomes an AdEventConfig
 * keyed by its name. events starts as a fresh AdCache chained to the parent cache passed in.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

// An ad network's rule config: its names, the network SDK versions it supports, its settings,
// its event configs, and the scope its handlers share.
public final class AdConfigHolder {
    public static final String SETTINGS_KEY = StringFog.decrypt("", "");

    public final String key;
    public final String name;
    public final JSONObject json;
    public final String minVersion;
    public final String maxVersion;
    public final String minSdkVersion;
    public final String lineItemId;
    public final String adId;
    public final String prefix;
    public final String keyName;
    public final String valueKey;
    public final boolean initRequired;
    public final boolean blocked;
    /**
     * Not assigned in this class; it stays null unless set from outside.
     */
    public JsonSettings settings;
    public final HashMap<String, AdEventConfig> configs = new HashMap<>();
    public final AdCache events;

    public AdConfigHolder(String key, JSONObject json, AdCache parent) {
        this.key = key;
        this.json = json;
        // Falls back to the key when the JSON has no name.
        this.name = json.optString(StringFog.decrypt("", ""), key);
        // These two read as the empty string when missing; the next five default to null instead.
        this.minVersion = json.optString(StringFog.decrypt("", ""));
        this.maxVersion = json.optString(StringFog.decrypt("", ""));
        this.minSdkVersion = json.optString(StringFog.decrypt("", ""), null);
        this.lineItemId = json.optString(StringFog.decrypt("", ""), null);
        this.adId = json.optString(StringFog.decrypt("", ""), null);
        this.prefix = json.optString(StringFog.decrypt("", ""), null);
        this.keyName = json.optString(StringFog.decrypt("", ""), null);
        this.valueKey = json.optString(StringFog.decrypt("", ""), null);
        // Missing booleans read as false.
        this.initRequired = json.optBoolean(StringFog.decrypt("", ""));
        this.blocked = json.optBoolean(StringFog.decrypt("", ""));
        JSONObject events = json.optJSONObject(StringFog.decrypt("", ""));
        // No events object leaves configs empty.
        if (events != null) {
            Iterator<String> names = events.keys();
            while (names.hasNext()) {
                String configName = names.next();
                JSONObject config = events.optJSONObject(configName);
                // Entries whose value is not a JSON object are skipped.
                if (config != null) {
                    this.configs.put(configName, new AdEventConfig(key, configName, config));
                }
            }
        }
        // Each holder wraps its own new map.
        this.events = new AdCache(new HashMap(), parent, false);
    }

    public final AdCache getEvents() {
        return this.events;
    }

    /**
     * Returns the live map, so changes made by callers show here.
     */
    public final HashMap<String, AdEventConfig> getConfigMap() {
        return this.configs;
    }
}
