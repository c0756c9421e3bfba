/*
 * Holds two flags and an endpoint read from a JSON object. optBoolean yields false for a missing
 * flag, and the endpoint passes through KeyNormalizer.normalize.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class AdTriggerConfig {
    public final String endpoint;
    public final boolean testMode;
    public final boolean debugMode;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    /**
     * The JSON keys are decoded by StringFog.decrypt on each construction.
     */
    public AdTriggerConfig(JSONObject data) {
        testMode = data.optBoolean(StringFog.decrypt("", ""));
        debugMode = data.optBoolean(StringFog.decrypt("", ""));
        endpoint = KeyNormalizer.normalize(data.optString(StringFog.decrypt("", "")));
    }
}
