package com.ironsource.adqualitysdk.sdk.i;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class C {

    public static z ﻛ;
    public static final String ｋ = StringFog.decrypt("", "");

    public final String ﾒ;
    public final boolean ﾇ;

    static {
        // results are discarded
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public C(String template, boolean enabled) {
        this.ﾒ = template;
        this.ﾇ = enabled;
    }
}
