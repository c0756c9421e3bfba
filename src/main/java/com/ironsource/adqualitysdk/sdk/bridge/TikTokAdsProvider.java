/*
 * Binds a provider name to the TTAdSdk class. The version and provider come from AdProviderBase.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Provider config bound to the TTAdSdk class.
 */
public final class TikTokAdsProvider extends AdProviderBase {

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class<?> getAdClass() {
        // Returns the class object itself rather than an instance.
        return TTAdSdk.class;
    }
}
