package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.tapjoy.Tapjoy;

/**
 * Describes the Tapjoy integration: decrypted name and version strings, Tapjoy as the ad class,
 * and a new PlacementSource per getProvider call.
 */
public final class TapjoyAdapter extends AdapterInfo {
    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdClass() {
        return Tapjoy.class;
    }

    @Override
    public final String getVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdNetworkProvider getProvider() {
        return new PlacementSource(StringFog.decrypt("", ""));
    }
}
