/*
 * A script statement that binds names in the given scope. A pair binds its name to the value of
 * its right-hand expression, and a bare operand binds its name to null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

// Declares names in the current scope, each with its initial value or none.
public final class DeclarationList extends Step {
    public final Node[] items;

    public DeclarationList(ArrayList items) {
        // The list is copied into a new array when the statement is built, so later changes to the
        // passed list don't change the statement.
        this.items = new Node[items.size()];
        items.toArray(this.items);
    }

    @Override
    public final NodeResult run(AdCache scope, AdMessageHandler handler) {
        for (Node item : this.items) {
            if (item instanceof PairExpression) {
                PairExpression pair = (PairExpression) item;
                // Names pass through KeyNormalizer, so names that normalize alike share one
                // binding and a later item replaces the earlier value. Values are resolved in item
                // order, so a later initializer can read an earlier one.
                scope.bindings.put(KeyNormalizer.normalize(pair.left.name), pair.right.resolve(scope, handler).value);
            } else {
                // Any item that is not a PairExpression is cast to Operand, so another node type
                // throws ClassCastException.
                scope.bindings.put(KeyNormalizer.normalize(((Operand) item).name), null);
            }
        }
        return new NodeResult(null);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj != null && getClass() == obj.getClass() && java.util.Arrays.equals(this.items, ((DeclarationList) obj).items));
    }

    @Override
    public final int hashCode() {
        return java.util.Arrays.hashCode(this.items);
    }

    @Override
    public final String toString() {
        return Node.joinArgs(this.items);
    }
}
