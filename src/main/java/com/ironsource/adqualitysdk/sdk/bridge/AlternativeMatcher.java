/*
 * Short-circuit alternative of two nodes: resolveStep returns the first node's result when it is
 * truthy, and otherwise the second node's result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AlternativeMatcher extends PairKey {
    public AlternativeMatcher(Node resolverChain, Node resolverChain2) {
        super(resolverChain, resolverChain2);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.PairKey
    public final NodeResult resolveStep(AdCache scope, AdMessageHandler adMessageHandler) {
        NodeResult run = this.first.resolve(scope, adMessageHandler);
        // The second node is resolved only when asBoolean() on the first result is false, so its
        // side effects happen only then. The value returned is the operand's own result, not a
        // boolean.
        return run.asBoolean() ? run : this.second.resolve(scope, adMessageHandler);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.PairKey
    public final String label() {
        return StringFog.decrypt("", "");
    }
}
