package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class EmptyResultCommand extends Step {
    @Override
    public final String toString() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final ValueWrapper2 run(AdCache scope, AdMessageHandler messageHandler) {
        ValueWrapper2 result = new ValueWrapper2(null);
        result.locked = true;
        return result;
    }
}
