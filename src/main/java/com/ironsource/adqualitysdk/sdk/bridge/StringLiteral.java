/*
 * A script node that holds a string value through ValueWrapper, adding no behaviour of its own.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class StringLiteral extends ValueWrapper {
    public StringLiteral(String value) {
        super(value);
    }
}
