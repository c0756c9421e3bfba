/*
 * An expression node for logical negation: resolving it evaluates the wrapped operand, converts
 * the result to a boolean, and wraps the inverse in a new result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class NotOperand extends Node {
    public final Node operand;

    public NotOperand(Node operand) {
        this.operand = operand;
    }

    @Override
    public final String toString() {
        // Renders as a fixed prefix followed by the operand's own text.
        return StringFog.decrypt("", "") + operand;
    }

    @Override
    public final NodeResult resolveStep(AdCache scope, AdMessageHandler context) {
        return new NodeResult(!operand.resolve(scope, context).asBoolean());
    }
}
