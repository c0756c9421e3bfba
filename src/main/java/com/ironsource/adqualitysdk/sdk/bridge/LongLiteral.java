/*
 * A ValueWrapper holding one Long, passed to the superclass unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class LongLiteral extends ValueWrapper {
    public LongLiteral(Long value) {
        super(value);
    }
}
