package com.ironsource.adqualitysdk.sdk.bridge;

// What EcdhAesCipher.aesGcmSeal gives back: the ciphertext with its tag.
public final class CipherResult {
    public final byte[] data;

    public CipherResult(byte[] data) {
        this.data = data;
    }
}
