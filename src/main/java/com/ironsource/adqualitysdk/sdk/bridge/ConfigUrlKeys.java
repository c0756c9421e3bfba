/*
 * Holds four string fields, each filled by its own StringFog.decrypt call whenever an instance is
 * constructed, so every instance computes them again.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ConfigUrlKeys {
    public final String storeName = StringFog.decrypt("", "");
    public final String baseUrl = StringFog.decrypt("", "");
    public final String endpoint = StringFog.decrypt("", "");
    public final String version = StringFog.decrypt("", "");

    static {
        StringFog.decrypt("", "");
    }
}
