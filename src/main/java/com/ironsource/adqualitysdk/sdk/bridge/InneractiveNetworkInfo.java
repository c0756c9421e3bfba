/*
 * Describes the Inneractive adapter: a fixed version string and name, InneractiveAdManager as its
 * ad class, and a ContentController as its provider.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class InneractiveNetworkInfo extends AdapterInfo {
    @Override
    public String getVersion() {
        return StringFog.decrypt("", "");
    }
    
    @Override
    public Class<?> getAdClass() {
        return InneractiveAdManager.class;
    }
    
    @Override
    public String getName() {
        return StringFog.decrypt("", "");
    }
    
    @Override
    public AdNetworkProvider getProvider() {
        // Builds a new ContentController on every call, so a caller that needs one shared provider
        // must keep the returned instance.
        return new ContentController(StringFog.decrypt("", ""));
    }
}
