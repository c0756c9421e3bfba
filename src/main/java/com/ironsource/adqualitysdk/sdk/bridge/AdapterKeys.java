package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.Map;

// Registers one ad network's descriptors under its key in ClassCheck.ADAPTERS and gives the next (hidden) key.
public final class AdapterKeys {

    private AdapterKeys() {
    }

    public static String next(AdapterInfo[] adapters, Map map, String key, String data, String extra) {
        map.put(key, Arrays.asList(adapters));
        return StringFog.decrypt(data, extra);
    }
}
