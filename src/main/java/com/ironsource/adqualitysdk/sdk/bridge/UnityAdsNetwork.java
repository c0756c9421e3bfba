/*
 * Describes the Unity Ads integration as an AdapterInfo. It supplies a provider built with a
 * decrypted identifier, a decrypted version and name, and UnityServices as its ad class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.services.UnityServices;

public final class UnityAdsNetwork extends AdapterInfo {

    @Override
    public final AdNetworkProvider getProvider() {
        // Creates a new provider on every call instead of caching one.
        return new UnityAdsProvider(StringFog.decrypt("", ""));
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.AdapterInfo
    public final String getVersion() {
        return StringFog.decrypt("", "");
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.AdapterInfo
    public final Class getAdClass() {
        return UnityServices.class;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.AdapterInfo
    public final String getName() {
        return StringFog.decrypt("", "");
    }
}
