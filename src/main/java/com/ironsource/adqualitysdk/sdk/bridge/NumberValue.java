/*
 * Wraps a Double value through ValueWrapper, adding no behaviour of its own.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class NumberValue extends ValueWrapper {
    public NumberValue(Double value) {
        super(value);
    }
}
