package com.ironsource.adqualitysdk.sdk.bridge;

// The salt of the SDK's stored-data cipher (a hidden byte array, like StringCipher's IV).
public abstract class SdkInfo {
    public static final byte[] version = new byte[]{};
}
