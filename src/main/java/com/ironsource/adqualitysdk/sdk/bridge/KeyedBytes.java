/*
 * Holds a byte array and a key string together; both references are final.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class KeyedBytes {
    public final byte[] bytes;
    public final String keyHex;

    public KeyedBytes(byte[] bytes, String keyHex) {
        this.bytes = bytes;
        this.keyHex = keyHex;
    }
}
