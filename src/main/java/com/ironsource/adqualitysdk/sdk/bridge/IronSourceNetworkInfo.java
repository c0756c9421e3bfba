/*
 * Describes the IronSource mediation adapter: a fixed version string and name, the IronSource
 * class as its ad class, and an ImpressionHost as its provider.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.mediationsdk.IronSource;

public final class IronSourceNetworkInfo extends AdapterInfo {
    @Override
    public String getVersion() {
        return StringFog.decrypt("", "");
    }
    
    @Override
    public Class<?> getAdClass() {
        return IronSource.class;
    }
    
    @Override
    public String getName() {
        return StringFog.decrypt("", "");
    }
    
    @Override
    public AdNetworkProvider getProvider() {
        // Builds a new ImpressionHost on every call, so a caller that needs one shared provider
        // must keep the returned instance.
        return new ImpressionHost(StringFog.decrypt("", ""));
    }
}
