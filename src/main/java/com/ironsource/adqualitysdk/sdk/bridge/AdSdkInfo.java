/*
 * Describes the Audience Network adapter: its version and name strings, AdSettings as its ad
 * class, and a new AdClassRegistry built on every getProvider call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.facebook.ads.AdSettings;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AdSdkInfo extends AdapterInfo {
    @Override
    public final String getVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdClass() {
        return AdSettings.class;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdNetworkProvider getProvider() {
        return new AdClassRegistry(StringFog.decrypt("", ""));
    }
}
