/*
 * Holds a template's name and its async flag, together with a static JsonSettings defaults slot
 * that this class never assigns.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TemplateConfig {

    /**
     * Mutable and static, so a single value is shared by every instance; it stays null until
     * something assigns it.
     */
    public static JsonSettings defaults;
    public static final String TAG = StringFog.decrypt("", "");

    public final String name;
    public final boolean async;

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

    /**
     * Both fields are final, so a template's name and mode are fixed once it is constructed.
     */
    public TemplateConfig(String name, boolean async) {
        this.name = name;
        this.async = async;
    }
}
