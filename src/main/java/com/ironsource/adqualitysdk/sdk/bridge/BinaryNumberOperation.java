/*
 * Resolves the first operand and then the second, converts both to numbers, and wraps whatever the
 * subclass's combine returns in a new NodeResult; subclasses supply only the arithmetic.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class BinaryNumberOperation extends PairKey {
    public BinaryNumberOperation(Node first, Node second) {
        super(first, second);
    }

    public abstract Number combine(Number a, Number b);

    @Override
    public final NodeResult resolveStep(AdCache scope, AdMessageHandler mjsLogger) {
        Number f = first.resolve(scope, mjsLogger).asNumber();
        Number s = second.resolve(scope, mjsLogger).asNumber();
        Number result = combine(f, s);
        return new NodeResult(result);
    }
}
