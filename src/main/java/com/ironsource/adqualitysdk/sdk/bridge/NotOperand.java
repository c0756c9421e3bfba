package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class NotOperand extends ResolverChain {
    public final ResolverChain operand;

    public NotOperand(ResolverChain operand) {
        this.operand = operand;
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + operand;
    }

    @Override
    public final ValueWrapper2 resolveStep(Scope scope, AdMessageHandler context) {
        return new ValueWrapper2(!operand.evaluate(scope, context).asBoolean());
    }
}
