/*
 * Describes the FiveAd adapter by its provider, ad class, name and version.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAd;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FiveAdInfo extends AdapterInfo {

    @Override
    public AdNetworkProvider getProvider() {
        // Builds a new FiveAdBridge on each call rather than reusing one.
        return new FiveAdBridge(StringFog.decrypt("", ""));
    }

    @Override
    public Class getAdClass() {
        return FiveAd.class;
    }

    @Override
    public String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public String getVersion() {
        return StringFog.decrypt("", "");
    }

}
