/*
 * Describes the Pangle ad SDK as a provider, giving a fixed name and PAGSdk as its ad class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PangleSdkInfo extends AdProviderBase {

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdClass() {
        return PAGSdk.class;
    }
}
