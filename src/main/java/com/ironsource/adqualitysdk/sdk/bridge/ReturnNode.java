/*
 * Represents a return statement in a rule script. run evaluates the optional expression in the
 * given scope and wraps its value in a NodeResult flagged as marked.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ReturnNode extends Step {
    public final Node value;

    public ReturnNode(Node value) {
        this.value = value;
    }

    @Override
    public final NodeResult run(AdCache scope, AdMessageHandler handler) {
        // A bare return with no expression gives a null value without touching the scope or
        // handler.
        NodeResult result = new NodeResult(this.value != null ? this.value.resolve(scope, handler).value : null);
        result.marked = true;
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ReturnNode other = (ReturnNode) obj;
        // Two returns are equal when both expressions are null or the expressions are equal;
        // hashCode gives 0 for the null case to match.
        return this.value != null ? this.value.equals(other.value) : other.value == null;
    }

    @Override
    public final int hashCode() {
        return this.value != null ? this.value.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + (this.value != null ? this.value : "");
    }
}
