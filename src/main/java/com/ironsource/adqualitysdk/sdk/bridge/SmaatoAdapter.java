/*
 * Describes the Smaato network to the SDK. The name and version come from StringFog.decrypt, and
 * getAdClass returns SmaatoSdk.class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.smaato.sdk.core.SmaatoSdk;

public final class SmaatoAdapter extends AdapterInfo {
    @Override
    public final String getVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdClass() {
        return SmaatoSdk.class;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    /**
     * Builds a new AdObjectHolder on every call, so callers never share a provider instance.
     */
    @Override
    public final AdNetworkProvider getProvider() {
        return new AdObjectHolder(StringFog.decrypt("", ""));
    }
}
