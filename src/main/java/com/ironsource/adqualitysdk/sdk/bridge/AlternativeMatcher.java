package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AlternativeMatcher extends PairKey {
    public AlternativeMatcher(Node resolverChain, Node resolverChain2) {
        super(resolverChain, resolverChain2);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.PairKey
    public final ValueWrapper2 resolveStep(AdCache scope, AdMessageHandler adMessageHandler) {
        ValueWrapper2 run = this.first.evaluate(scope, adMessageHandler);
        return run.asBoolean() ? run : this.second.evaluate(scope, adMessageHandler);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.PairKey
    public final String label() {
        return StringFog.decrypt("", "");
    }
}
