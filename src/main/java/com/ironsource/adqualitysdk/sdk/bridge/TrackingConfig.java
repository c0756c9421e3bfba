/*
 * Reads one tracking entry from a JSON object into final fields, and turns its two JSON arrays
 * into plain lists.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

// Which views a click entry tracks: their class, the view ids to keep, the class names to skip.
public final class TrackingConfig {
    public final String className;
    public final boolean deepSearch;
    public final boolean async;
    public final List includeClasses;
    public final List excludeClasses;

    public TrackingConfig(JSONObject json) {
        // Absent keys give defaults rather than errors: optString yields an empty string and
        // optBoolean yields false.
        this.className = json.optString(StringFog.decrypt("", ""));
        this.deepSearch = json.optBoolean(StringFog.decrypt("", ""));
        this.async = json.optBoolean(StringFog.decrypt("", ""));
        this.includeClasses = toList(json.optJSONArray(StringFog.decrypt("", "")));
        this.excludeClasses = toList(json.optJSONArray(StringFog.decrypt("", "")));
    }

    /**
     * A missing array yields null, not an empty list, so callers must null-check both class lists;
     * elements are copied as they are through opt, with no conversion.
     */
    public static List toList(JSONArray array) {
        if (array == null) {
            return null;
        }
        ArrayList list = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.opt(i));
        }
        return list;
    }
}
