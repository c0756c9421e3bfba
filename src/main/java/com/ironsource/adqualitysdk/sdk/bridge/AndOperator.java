package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Logical and: the first value when it is false, else the second.
public final class AndOperator extends PairKey {
    public AndOperator(Node left, Node right) {
        super(left, right);
    }

    @Override
    public final NodeResult resolveStep(AdCache scope, AdMessageHandler handler) {
        NodeResult run = this.first.resolve(scope, handler);
        return !run.asBoolean() ? run : this.second.resolve(scope, handler);
    }

    @Override
    public final String label() {
        return StringFog.decrypt("", "");
    }
}
