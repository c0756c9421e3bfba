/*
 * Holds one value fixed at construction and returns that same object from every get call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class ValueHolder implements ValueSupplier {
    public final Object value;

    public ValueHolder(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
