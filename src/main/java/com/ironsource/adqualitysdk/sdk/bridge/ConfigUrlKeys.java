package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ConfigUrlKeys {
    public final String URL_SCHEME = StringFog.decrypt("", "");
    public final String URL_HOST = StringFog.decrypt("", "");
    public final String URL_PATH = StringFog.decrypt("", "");
    public final String URL_QUERY = StringFog.decrypt("", "");

    static {
        StringFog.decrypt("", "");
    }
}
