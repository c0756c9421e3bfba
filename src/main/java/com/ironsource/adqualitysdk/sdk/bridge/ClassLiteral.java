/*
 * A script node that names a class: resolving it loads the class by its full name through
 * Class.forName, and equality, hash and text all follow that name alone.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// A class named in a script by its full name; it yields the loaded class.
public final class ClassLiteral extends Node {
    public final String name;

    public ClassLiteral(String name) {
        this.name = name;
    }

    @Override
    public final NodeResult resolveStep(AdCache scope, AdMessageHandler handler) {
        // A name that no class loader finds turns the ClassNotFoundException into an unchecked
        // RuntimeException, so resolveStep gives no result.
        try {
            return new NodeResult(Class.forName(this.name));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ClassLiteral other = (ClassLiteral) obj;
        // Two literals are equal when both names are null or the names match, which keeps equals
        // in step with hashCode below.
        return this.name != null ? this.name.equals(other.name) : other.name == null;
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
