/*
 * Runs a single expression as a statement step and wraps the expression's resolved value in a
 * NodeResult; equality and hashing follow the wrapped expression, so two statements around equal
 * expressions are equal.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// A statement that evaluates one expression (or nothing, for an empty statement).
public final class ExpressionStatement extends Step {
    public final Node expression;

    public ExpressionStatement(Node expression) {
        this.expression = expression;
    }

    @Override
    public final NodeResult run(AdCache scope, AdMessageHandler handler) {
        // A null expression gives a NodeResult holding null, and nothing is resolved.
        return new NodeResult(this.expression != null ? this.expression.resolve(scope, handler).value : null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ExpressionStatement other = (ExpressionStatement) obj;
        return this.expression != null ? this.expression.equals(other.expression) : other.expression == null;
    }

    @Override
    public final int hashCode() {
        // Zero for a null expression matches equals, where two statements with null expressions
        // are equal.
        return this.expression != null ? this.expression.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.expression);
    }
}
