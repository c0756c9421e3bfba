/*
 * ValueWrapper subclass that only narrows the constructor argument to Integer.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class IntegerValue extends ValueWrapper {
    public IntegerValue(Integer value) {
        super(value);
    }
}
