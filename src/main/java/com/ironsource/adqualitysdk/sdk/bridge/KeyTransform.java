package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Builds a hidden name for the default scope; it decodes nothing.
public final class KeyTransform {

    private KeyTransform() {
    }

    public static String apply(int key, AdCache scope, String base, String data, String extra) {
        return base + StringFog.decrypt(data, extra);
    }
}
