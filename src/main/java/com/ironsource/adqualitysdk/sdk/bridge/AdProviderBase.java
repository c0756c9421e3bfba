package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class AdProviderBase extends AdUnitConfig {

    @Override
    public final String getVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdapterFactory getProvider() {
        return new RewardHolder(StringFog.decrypt("", ""));
    }
}
