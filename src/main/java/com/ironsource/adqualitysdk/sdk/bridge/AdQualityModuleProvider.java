/*
 * Registers the ad quality SDK as an adapter by supplying a name, a version, the SDK's main class
 * and a provider object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AdQualityModuleProvider extends AdapterInfo {

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdClass() {
        return IronSourceAdQuality.class;
    }

    @Override
    public final String getVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdNetworkProvider getProvider() {
        // A new provider instance is built on every call; nothing here caches it.
        return new EmptyConfigEntry(StringFog.decrypt("", ""));
    }
}
