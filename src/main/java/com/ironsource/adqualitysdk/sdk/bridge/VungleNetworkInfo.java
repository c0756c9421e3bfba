/*
 * Describes the com.vungle.warren flavour of the Vungle network, pairing an AdvertisementProvider
 * with that package's VungleApiClient class; the name is inherited from BaseNetworkInfo.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.vungle.warren.VungleApiClient;

public final class VungleNetworkInfo extends BaseNetworkInfo {
    @Override
    public final AdNetworkProvider getProvider() {
        // Each call builds a new provider.
        return new AdvertisementProvider(
                StringFog.decrypt(
                        "",
                        ""));
    }

    @Override
    public final String getVersion() {
        return StringFog.decrypt(
                "",
                "");
    }

    @Override
    public final Class getAdClass() {
        return VungleApiClient.class;
    }
}
