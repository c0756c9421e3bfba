/*
 * Holds two key strings that are decoded once, when the class is first loaded.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class SigningConstants {
    public static final String PRIMARY_KEY = StringFog.decrypt("", "");
    public static final String SECONDARY_KEY = StringFog.decrypt("", "");
}
