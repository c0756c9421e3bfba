package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

// Metadata keys the SDK itself uses; they do not count against the app's metadata limit.
public abstract class ReservedKeys {
    public static final int MAX_KEYS = 5;
    public static final List keys = Arrays.asList(StringFog.decrypt("", ""), StringFog.decrypt("", ""));

    // true when a new key would take the app's own metadata past its limit
    public static boolean containsKey(Map cache, String key) {
        if (cache.containsKey(key)) {
            return false;
        }
        int count = 0;
        for (Object existing : cache.keySet()) {
            if (!keys.contains(existing)) {
                count++;
            }
        }
        return count >= MAX_KEYS;
    }
}
