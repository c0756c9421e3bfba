/*
 * Fixes getName for its subclasses, which supply the provider, version and ad class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class BaseNetworkInfo extends AdapterInfo {

    @Override
    public final String getName() {
        return StringFog.decrypt(
                "",
                "");
    }
}
