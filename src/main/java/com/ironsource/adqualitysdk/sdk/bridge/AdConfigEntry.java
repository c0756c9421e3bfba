/*
 * Builds a configuration entry from one JSON object. Each string key is read with optString and
 * passed through KeyNormalizer.normalize. A numeric ad-type string becomes an ISAdQualityAdType,
 * and a nested object and a nested array are kept as params and values.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdConfigEntry {
    public final String name;
    public final JSONObject params;
    public final List values;
    /**
     * Stays UNKNOWN when the ad-type key is absent or normalizes to null or to an empty string.
     */
    public ISAdQualityAdType type = ISAdQualityAdType.UNKNOWN;
    public final String source;
    public final String target;

    // Decrypted once at class load; the results are not kept.
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public AdConfigEntry(JSONObject cIndex) {
        this.name = KeyNormalizer.normalize(cIndex.optString(StringFog.decrypt("", "")));
        String adType = KeyNormalizer.normalize(cIndex.optString(StringFog.decrypt("", "")));
        if (!TextUtils.isEmpty(adType)) {
            // Integer.parseInt throws NumberFormatException for a non-numeric string, so the
            // ad-type value must hold digits, such as "2"; the exception is not caught here.
            this.type = ISAdQualityAdType.fromInt(Integer.parseInt(adType));
        }
        // optJSONObject gives null when the key is missing or not an object, so params may be
        // null.
        this.params = cIndex.optJSONObject(StringFog.decrypt("", ""));
        String valuesKey = StringFog.decrypt("", "");
        List fallback = new ArrayList<>();
        JSONArray jValues = cIndex.optJSONArray(valuesKey);
        // values is never null, because a missing or non-array key yields the empty fallback list.
        this.values = jValues != null ? JsonUtils.toNonNullList(jValues) : fallback;
        this.target = KeyNormalizer.normalize(cIndex.optString(StringFog.decrypt("", "")));
        this.source = KeyNormalizer.normalize(cIndex.optString(StringFog.decrypt("", "")));
    }
}
