/*
 * Counterpart of VungleNetworkInfo for com.vungle.ads: getProvider builds a VungleV2Adapter and
 * getAdClass returns that package's VungleApiClient.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.vungle.ads.internal.network.VungleApiClient;

public final class VungleV2NetworkInfo extends BaseNetworkInfo {
    @Override
    public final AdNetworkProvider getProvider() {
        return new VungleV2Adapter(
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
        // This has the same simple name as the class in VungleNetworkInfo but comes from a
        // different package, chosen by the import.
        return VungleApiClient.class;
    }
}
