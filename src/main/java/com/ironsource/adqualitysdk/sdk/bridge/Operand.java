/*
 * Resolves a script identifier by looking the name up in the scope passed to each step, and
 * compares and hashes by that name alone.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// A name in a script: its value is looked up through the scopes.
public final class Operand extends Node {
    public final String name;

    public Operand(String name) {
        this.name = name;
    }

    @Override
    public final NodeResult resolveStep(AdCache scope, AdMessageHandler handler) {
        return new NodeResult(scope.lookup(this.name));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Operand operand = (Operand) obj;
        // Two operands with the same name are equal wherever they sit in the tree; a null name
        // equals only another null name.
        return this.name != null ? this.name.equals(operand.name) : operand.name == null;
    }

    @Override
    public final int hashCode() {
        return this.name != null ? this.name.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
