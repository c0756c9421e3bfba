package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Map;

// Builds a hidden ad network key for ClassCheck.ADAPTERS; it decodes nothing.
public final class AdapterKeys {

    private AdapterKeys() {
    }

    public static String next(AdapterInfo[] adapters, Map map, String key, String data, String extra) {
        return key + StringFog.decrypt(data, extra);
    }
}
