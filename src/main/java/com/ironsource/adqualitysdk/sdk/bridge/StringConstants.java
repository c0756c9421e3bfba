/*
 * Abstract holder of CONFIG_KEY, which StringFog.decrypt computes when the class is first
 * initialized.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class StringConstants {

    public final static String CONFIG_KEY = StringFog.decrypt("", "");

    static {
        StringFog.decrypt("", "");
    }

}
