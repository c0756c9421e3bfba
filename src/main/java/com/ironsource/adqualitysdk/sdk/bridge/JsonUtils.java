/*
 * Static helpers over org.json trees: they shorten string values in place, parse each value of an
 * object into an expression node, copy and merge objects, drop null array entries and build a
 * four-field range object. truncateValue and truncateStrings call each other to walk nested
 * objects and arrays. Failures are logged, reported or ignored rather than thrown, except in
 * truncateValue, which passes JSONException up.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonUtils {
    public static final String TAG = StringFog.decrypt("", "");

    /**
     * Objects and arrays are edited in place and give null; only a String input gives a String
     * back, and numbers, booleans and other types give null and stay untouched.
     */
    public static String truncateValue(Object obj, int maxBytes) throws JSONException {
        if (obj instanceof JSONObject) {
            truncateStrings((JSONObject) obj, maxBytes, null);
        } else if (obj instanceof JSONArray) {
            JSONArray arr = (JSONArray) obj;
            for (int i = 0; i < arr.length(); i++) {
                // Each string element is written back at its index, whether shortened or not;
                // nested containers are changed in place and return null, so they are not
                // overwritten.
                String val = truncateValue(arr.opt(i), maxBytes);
                if (val != null) arr.put(i, val);
            }
        } else if (obj instanceof String) {
            String str = (String) obj;
            // The limit is compared with the char count, not the encoded byte size; for example,
            // maxBytes 5 and "abcdefgh" pass "abcde" to MessageBuilder.build, while a 5-char
            // string comes back as is.
            return (str.length() > maxBytes) ? MessageBuilder.build("", "", new StringBuilder().append(str.substring(0, maxBytes))) : str;
        }
        return null;
    }

    /**
     * Maps every key to its parsed Node, or to null when tokenizing or parsing fails; a null
     * object gives null, and a null configHolder throws at getClass, outside the try.
     */
    public static HashMap parseObjectValues(JSONObject obj, AdLoadSession configHolder) {
        if (obj == null) return null;

        HashMap values = new HashMap();
        Iterator<String> keys = obj.keys();

        while (keys.hasNext()) {
            String key = keys.next();
            configHolder.getClass();
            Node tokens;

            try {
                String value = obj.optString(key);
                // Only raw String values get the extra prefix and suffix; numbers and booleans are
                // tokenized from their optString text.
                if (obj.opt(key) instanceof String) value = StringFog.decrypt("", "") + value + StringFog.decrypt("", "");

                ArrayList exprTokens = Tokenizer.tokenize(configHolder.config.name, value, value);
                tokens = new ExpressionParser().parseLogical(exprTokens);
            } catch (Throwable ex) {
                String logger = configHolder.config.name;
                StringBuilder msg = MessageBuilder.append("", "", new StringBuilder(), key);
                msg.append(StringFog.decrypt("", "")).append(obj.optString(key));

                RuleErrorReporter.report(logger, msg.toString(), ex, null);
                tokens = null;
            }

            values.put(key, tokens);
        }

        return values;
    }

    /**
     * Keeps the order of the entries that are not null; a null array gives null, and an empty
     * array gives an empty list.
     */
    public static List toNonNullList(JSONArray arr) {
        if (arr == null) return null;

        ArrayList list = new ArrayList();
        for (int i = 0; i < arr.length(); i++) {
            Object obj = arr.opt(i);
            if (obj != null) list.add(obj);
        }
        return list;
    }

    public static JSONObject buildRangeJson(int start, int end, long totalBytes, long totalTime) {
        JSONObject json = new JSONObject();
        try {
            // Any totalBytes of 0 or more counts as known, so 0 writes the real start, end and
            // time; only negative sizes write -1 under all four keys.
            if (totalBytes > -1L) {
                json.put(StringFog.decrypt("", ""), start);
                json.put(StringFog.decrypt("", ""), end);
                json.put(StringFog.decrypt("", ""), totalBytes);
                json.put(StringFog.decrypt("", ""), totalTime);
            } else {
                json.put(StringFog.decrypt("", ""), -1);
                json.put(StringFog.decrypt("", ""), -1);
                json.put(StringFog.decrypt("", ""), -1);
                json.put(StringFog.decrypt("", ""), -1);
            }
        } catch (JSONException ex) {
            AdQualityLogger.logErrorDetailed(TAG, TAG, StringFog.decrypt("", ""), ex, null, false);
        }
        return json;
    }

    /**
     * Round-tripping through toString gives a copy that shares no nested objects with src. A null
     * src or a parse failure gives a new empty object.
     */
    public static JSONObject copyJson(JSONObject src, boolean deep) {
        if (src != null) {
            try {
                JSONObject copy = new JSONObject(src.toString());
                // When deep is true, only JsonKeys.INTERNAL_KEY is removed, and only at the top
                // level of the copy.
                if (deep) copy.remove(JsonKeys.INTERNAL_KEY);
                return copy;
            } catch (JSONException ex) {
            }
        }
        return new JSONObject();
    }

    public static void truncateStrings(JSONObject obj, int maxBytes, List excludeKeys) {
        try {
            // names() is a snapshot, so removing keys during the loop does not skip or repeat
            // entries; an object with no keys gives null and returns at once.
            JSONArray names = obj.names();
            if (names == null) return;

            for (int i = 0; i < names.length(); i++) {
                String key = names.optString(i);
                if (excludeKeys == null || !excludeKeys.contains(key)) {
                    String val = truncateValue(obj.opt(key), maxBytes);
                    if (val != null) {
                        // An empty result is turned into null, and putting null removes the key
                        // from the object.
                        if (val.equals(""))  val = null;

                        obj.put(key, val);
                    }
                }
            }
        } catch (JSONException ex) {
            AdQualityLogger.logErrorDetailed(TAG, TAG, StringFog.decrypt("", ""), ex, null, false);
        }
    }

    /**
     * Copies top-level entries from source into target, overwriting keys that already exist; a
     * null on either side does nothing.
     */
    public static void mergeInto(JSONObject target, JSONObject source, boolean excludeEmit) {
        if (target == null || source == null) return;

        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                target.put(key, source.opt(key));
            } catch (JSONException ex) {
            }
        }

        // Runs after the copy, so INTERNAL_KEY is gone from target even if target had it before
        // the merge.
        if (excludeEmit) target.remove(JsonKeys.INTERNAL_KEY);
    }
}
