/*
 * Copies four string settings and an enabled flag out of a JSONObject once, at construction, into
 * public mutable fields. Through optString and optBoolean, missing keys become empty strings and
 * false. A null object leaves all four strings null and enabled false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class JsonSettings {

    private static final String KEY_FROM_TIME = StringFog.decrypt("", "");
    private static final String KEY_TO_TIME = StringFog.decrypt("", "");
    private static final String KEY_ALWAYS = StringFog.decrypt("", "");
    private static final String KEY_FROM_SETTINGS = StringFog.decrypt("", "");
    private static final String KEY_TO_SETTINGS = StringFog.decrypt("", "");
    private static final String KEY_ENABLED = StringFog.decrypt("", "");

    /**
     * Read from KEY_FROM_TIME; the next three fields come from KEY_TO_TIME, KEY_FROM_SETTINGS and
     * KEY_TO_SETTINGS in that order.
     */
    public String primaryValue;
    public String secondaryValue;
    public String tertiaryValue;
    public String quaternaryValue;
    public boolean enabled;

    public JsonSettings(JSONObject jsonObject) {
        if (jsonObject != null) {
            primaryValue = jsonObject.optString(KEY_FROM_TIME);
            secondaryValue = jsonObject.optString(KEY_TO_TIME);
            tertiaryValue = jsonObject.optString(KEY_FROM_SETTINGS);
            quaternaryValue = jsonObject.optString(KEY_TO_SETTINGS);
            enabled = jsonObject.optBoolean(KEY_ENABLED);
        }
    }
}
