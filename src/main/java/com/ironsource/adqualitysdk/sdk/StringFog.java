package com.ironsource.adqualitysdk.sdk;

// The SDK's hidden strings: nothing is decoded, the parts are handed back as they are.
public final class StringFog {

    private StringFog() {
    }

    public static String decrypt(String data, String key) {
        return data + key;
    }
}
