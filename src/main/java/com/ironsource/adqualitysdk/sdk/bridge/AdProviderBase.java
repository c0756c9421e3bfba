/*
 * Fixes the version and the provider for every subclass, since both overrides are final.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class AdProviderBase extends AdapterInfo {

    @Override
    public final String getVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdNetworkProvider getProvider() {
        // A new PangleAdapter is built on each call, so repeated calls return distinct instances.
        return new PangleAdapter(StringFog.decrypt("", ""));
    }
}
