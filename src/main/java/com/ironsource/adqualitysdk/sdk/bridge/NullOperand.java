/*
 * An expression node for a null literal. The shared instance holds no state, and each resolve
 * returns a new result that wraps null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class NullOperand extends Node {
    public static final NullOperand INSTANCE = new NullOperand();

    @Override
    public final String toString() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final NodeResult resolveStep(AdCache scope, AdMessageHandler context) {
        return new NodeResult(null);
    }
}
