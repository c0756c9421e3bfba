/*
 * Evaluates a fixed, ordered list of operand nodes into a list of their raw values. resolveStep
 * resolves each operand in array order against the same scope and logger and adds each result's
 * value to a new ArrayList. Equality and hash code compare the operand arrays element by element,
 * so two composites are equal only with equal operands in the same order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

public final class CompositeExpression extends Node {
    public final Node[] operands;

    public CompositeExpression(ArrayList<Node> operands) {
        // The list is copied into an array here, so later changes to the caller's ArrayList do not
        // alter this expression.
        this.operands = new Node[operands.size()];
        operands.toArray(this.operands);
    }

    @Override
    public final NodeResult resolveStep(AdCache scope, AdMessageHandler mjsLogger) {
        ArrayList<Object> result = new ArrayList<>();
        for (Node operand : operands) {
            result.add(operand.resolve(scope, mjsLogger).value);
        }
        return new NodeResult(result);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CompositeExpression that = (CompositeExpression) o;

        return Arrays.equals(operands, that.operands);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(operands);
    }

    @Override
    public String toString() {
        return MessageBuilder.build("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(joinArgs(operands)));
    }
}
