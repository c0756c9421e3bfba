/*
 * Describes an adapter tied to the AppLovinSdk class, supplying a version, a name and a provider
 * config, each built from StringFog.decrypt results.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.sdk.AppLovinSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AppLovinAdapterInfo extends AdapterInfo {
    @Override
    public String getVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public Class getAdClass() {
        return AppLovinSdk.class;
    }

    @Override
    public String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public AdNetworkProvider getProvider() {
        // A new AdapterConfig is created on every call rather than cached.
        return new AdapterConfig(StringFog.decrypt("", ""));
    }
}
