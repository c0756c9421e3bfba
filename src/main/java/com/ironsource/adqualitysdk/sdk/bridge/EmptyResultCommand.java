/*
 * Step whose run yields a NodeResult with a null value and the locked flag set, without reading
 * the scope or the message handler.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class EmptyResultCommand extends Step {
    @Override
    public final String toString() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final NodeResult run(AdCache scope, AdMessageHandler messageHandler) {
        NodeResult result = new NodeResult(null);
        result.locked = true;
        return result;
    }
}
