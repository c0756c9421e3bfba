/*
 * DataHolder view that returns the string stored under KEY_VALUE in the holder's JSON data.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class ConfigValueHolder extends DataHolder {

    public static final String KEY_VALUE = StringFog.decrypt("", "");
    public static final String KEY_TYPE = StringFog.decrypt("", "");

    public final String getStoredValue() {
        JSONObject json;
        // Only the read of the data reference takes the holder's monitor. optString then runs
        // unlocked and returns an empty string when the key is absent.
        synchronized (this) {
            json = data;
        }
        return json.optString(KEY_VALUE);
    }

}
