package com.ironsource.adqualitysdk.sdk.bridge;

// Text that is not the hex form HexEncoder writes.
public final class CipherFormatException extends Exception {
    public CipherFormatException(String message) {
        super(message);
    }
}
