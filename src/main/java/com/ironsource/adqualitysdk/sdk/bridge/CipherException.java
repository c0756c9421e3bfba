package com.ironsource.adqualitysdk.sdk.bridge;

// A stored value that StringCipher can't decrypt.
public final class CipherException extends Exception {
    public CipherException(String message) {
        super(message);
    }
}
