/*
 * Holds the building blocks of an event payload: three static parameter keys, six instance key
 * strings, a fixed key list, an entries list, and two JSON objects. The constructor decodes every
 * key and fills the defaults object. It leaves the payload object empty for later use.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventPayloadBuilder {

    public static final String PARAM_KEY_ONE = StringFog.decrypt("", "");
    public static final String PARAM_KEY_TWO = StringFog.decrypt("", "");
    public static final String PARAM_KEY_THREE = StringFog.decrypt("", "");

    public final String keyOne;
    public final String keyTwo;
    public final String keyThree;
    public final String keyFour;
    public final String keyFive;
    public final String keySix;
    public JSONObject payload;
    public final JSONObject defaults;
    /**
     * Arrays.asList gives a fixed-size list, so add or remove on keys throws
     * UnsupportedOperationException.
     */
    public final List<String> keys = Arrays.asList(StringFog.decrypt("", ""), StringFog.decrypt("", ""), "");
    public final ArrayList entries = new ArrayList<>();

    public EventPayloadBuilder() {
        String firstJsonKey = StringFog.decrypt("", "");
        String secondJsonKey = StringFog.decrypt("", "");
        String thirdJsonKey = StringFog.decrypt("", "");
        String fourthJsonKey = StringFog.decrypt("", "");
        // These four names become the keys of the defaults object, each mapped to the same decoded
        // value.
        List<String> arr = Arrays.asList(firstJsonKey, secondJsonKey, thirdJsonKey, fourthJsonKey);
        keyOne = StringFog.decrypt("", "");
        keyTwo = StringFog.decrypt("", "");
        keyThree = StringFog.decrypt("", "");
        keyFour = StringFog.decrypt("", "");
        keyFive = StringFog.decrypt("", "");
        keySix = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        this.payload = new JSONObject();
        this.defaults = new JSONObject();
        // The whole loop sits inside one try block, so a JSONException on one key skips every
        // later key and leaves defaults partly filled.
        try {
            for (String s : arr) {
                defaults.put(s, StringFog.decrypt("", ""));
            }
        } catch (JSONException ignored) {
            //no op
        }
    }
}
