/*
 * Assignment node: resolves the right node, stores its value in the scope under the left operand's
 * name, and returns that same NodeResult, so the assignment itself evaluates to the assigned
 * value. Equality and hashing are null-safe over both fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PairExpression extends Node {
    public final Operand left;
    public final Node right;

    public PairExpression(Operand left, Node right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final NodeResult resolveStep(AdCache scope, AdMessageHandler mjsLogger) {
        // The right side is resolved before assigning, so if it throws, the scope is left
        // unchanged.
        NodeResult value = right.resolve(scope, mjsLogger);
        scope.assign(left.name, value.value);
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PairExpression that = (PairExpression) o;

        if (left != null ? !left.equals(that.left) : that.left != null) return false;
        return right != null ? right.equals(that.right) : that.right == null;
    }

    @Override
    public int hashCode() {
        int result = left != null ? left.hashCode() : 0;
        result = 31 * result + (right != null ? right.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return left + StringFog.decrypt("", "") + right;
    }
}
