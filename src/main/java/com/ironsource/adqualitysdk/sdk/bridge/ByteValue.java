/*
 * Abstract Step that carries one fixed byte value for its subclasses.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class ByteValue
extends Step {
    public final byte value;

    public ByteValue(byte value) {
        this.value = value;
    }
}
