/*
 * Describes one ad network adapter: fixed name and version strings, a provider built from a fixed
 * string, and PlacementType as the class it targets.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.placement.PlacementType;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PlacementDescriptor extends AdapterInfo {

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final String getVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdNetworkProvider getProvider() {
        // Each call creates a new provider object rather than reusing one.
        return new PlacementHolder(StringFog.decrypt("", ""));
    }

    @Override
    public final Class getAdClass() {
        return PlacementType.class;
    }
}
