/*
 * Describes one ad network to the SDK. getAdClass returns InMobiSdk, while the version, the name
 * and the provider's constructor argument come from StringFog constants.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.inmobi.sdk.InMobiSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class InMobiNetworkInfo extends AdapterInfo {
    @Override public final String getVersion() {
        return StringFog.decrypt("", "");
    }

    @Override public final Class getAdClass() {
        return InMobiSdk.class;
    }

    @Override public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override public final AdNetworkProvider getProvider() {
        return new AdContextSource(StringFog.decrypt("", ""));
    }
}
