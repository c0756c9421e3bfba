/*
 * Builds tracker settings from a JSON object, reading every field with the opt getters so that a
 * missing or mistyped key yields a default instead of throwing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonConfig extends TrackerSettings {
    // config
    public final String text;
    public final String hostName;
    public final int count;
    public final boolean strict;

    public boolean flag = false;

    public JsonConfig(JSONObject jsonObject) {
        text = jsonObject.optString(StringFog.decrypt("", ""));
        hostName = jsonObject.optString(StringFog.decrypt("", ""));
        // -1 is returned when the key is absent or cannot be read as a number.
        count = jsonObject.optInt(StringFog.decrypt("", ""), -1);
        strict = jsonObject.optBoolean(StringFog.decrypt("", ""));

        flag = jsonObject.optBoolean(StringFog.decrypt("", ""));
        name = jsonObject.optString(StringFog.decrypt("", ""));
        String string = jsonObject.optString(StringFog.decrypt("", ""));
        // A missing or empty string leaves list null rather than an empty list. Otherwise
        // String.split treats the separator as a regular expression, and Arrays.asList returns a
        // fixed-size list.
        this.list = TextUtils.isEmpty(string) ? null : Arrays.asList(string.split(StringFog.decrypt("", "")));
        sendOnLayout = jsonObject.optBoolean(StringFog.decrypt("", ""));
        // Unlike the other booleans here, which default to false, tracking defaults to true.
        tracking = jsonObject.optBoolean(StringFog.decrypt("", ""), true);
        // debug becomes true if the first key holds a non-empty string or either of the next two
        // keys is true.
        debug = !TextUtils.isEmpty(jsonObject.optString(StringFog.decrypt("", ""))) ||
                jsonObject.optBoolean(StringFog.decrypt("", "")) ||
                jsonObject.optBoolean(StringFog.decrypt("", ""));
        enabled = jsonObject.optBoolean(StringFog.decrypt("", ""));
        async = jsonObject.optBoolean(StringFog.decrypt("", ""));
        logging = jsonObject.optBoolean(StringFog.decrypt("", ""));
        perView = jsonObject.optBoolean(StringFog.decrypt("", ""));
        useCache = jsonObject.optBoolean(StringFog.decrypt("", ""));

        ArrayList<Object> items = null;
        JSONArray jsonArray = jsonObject.optJSONArray(StringFog.decrypt("", ""));
        if (jsonArray != null) {
            items = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                Object item = jsonArray.opt(i);
                if (item != null) {
                    items.add(item);
                }
            }
        }
        // items is replaced only when the key holds an array, so an absent key keeps the value
        // from TrackerSettings. An empty array still replaces it with an empty list.
        if (items != null) {
            this.items = items;
        }
    }
}
