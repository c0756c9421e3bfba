/*
 * Builds WebView scan settings from a JSON object, filling its own fields and the inherited
 * TrackerSettings fields in one constructor. The no-argument form leaves every field at its
 * default.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WebViewConfig extends TrackerSettings {

    public String selector;
    public String className;
    public String viewNamePrefix;

    public WebViewConfig() {
        super();
    }

    public WebViewConfig(JSONObject imp) {
        this.selector = imp.optString(StringFog.decrypt("", ""));
        this.className = imp.optString(StringFog.decrypt("", ""));
        this.viewNamePrefix = imp.optString(StringFog.decrypt("", ""));
        this.name = imp.optString(StringFog.decrypt("", ""));
        this.sendOnLayout = false;
        // Debug is on when a certain string key is non-empty or either of two boolean keys is
        // true. With all three keys absent, debug is false.
        this.debug = !TextUtils.isEmpty(imp.optString(StringFog.decrypt("", "")))
                || imp.optBoolean(StringFog.decrypt("", ""))
                || imp.optBoolean(StringFog.decrypt("", ""));
        this.enabled = imp.optBoolean(StringFog.decrypt("", ""));
        this.async = imp.optBoolean(StringFog.decrypt("", ""));
        // The same string key is read twice. When it is absent or empty, list is null rather than
        // an empty list.
        this.list = TextUtils.isEmpty(imp.optString(StringFog.decrypt("", ""))) ? null :
                Arrays.asList(imp.optString(StringFog.decrypt("", "")).split(StringFog.decrypt("", "")));
        // Tracking defaults to true when its key is missing, while the other booleans default to
        // false.
        this.tracking = imp.optBoolean(StringFog.decrypt("", ""), true);
        this.logging = false;
        this.perView = imp.optBoolean(StringFog.decrypt("", ""));
        this.useCache = imp.optBoolean(StringFog.decrypt("", ""));

        ArrayList watched = null;

        JSONArray watchedArray = imp.optJSONArray(StringFog.decrypt("", ""));
        if (watchedArray != null) {
            watched = new ArrayList<>();
            for (int i = 0; i < watchedArray.length(); i++) {
                Object key = watchedArray.opt(i);
                if (key != null) {
                    watched.add(key);
                }
            }
        }

        // Items is replaced only when the JSON array exists, so a missing array keeps the
        // inherited value. An empty array gives an empty list.
        if (watched != null) {
            this.items = watched;
        }
    }
}
