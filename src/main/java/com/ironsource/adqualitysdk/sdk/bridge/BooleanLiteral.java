/*
 * Script literal that holds a Boolean value through ValueWrapper.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class BooleanLiteral extends ValueWrapper {
    public BooleanLiteral(Boolean value) {
        super(value);
    }
}
