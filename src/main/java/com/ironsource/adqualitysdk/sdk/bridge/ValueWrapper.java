/*
 * A Node that always resolves to the fixed value it holds, ignoring the cache and handler passed
 * to resolveStep. Equality requires the same concrete subclass and equal values, with two nulls
 * equal. hashCode agrees by using the value's hash, or 0 for null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class ValueWrapper extends Node {

    public final Object value;

    public ValueWrapper(Object obj) {
        value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        } else {
            ValueWrapper that = (ValueWrapper) obj;
            return value != null ? value.equals(that.value) : that.value == null;
        }
    }

    @Override
    public final int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    @Override
    public final NodeResult resolveStep(AdCache ctx, AdMessageHandler ac) {
        return new NodeResult(value);
    }
}
