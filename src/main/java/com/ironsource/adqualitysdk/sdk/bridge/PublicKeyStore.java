/*
 * Holds EcPublicKey entries by integer id in a ConcurrentHashMap. getKeyCopy reads only id 1 and
 * throws IllegalArgumentException when that entry is absent.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.ConcurrentHashMap;

public final class PublicKeyStore {

    public final ConcurrentHashMap<Integer, EcPublicKey> keys = new ConcurrentHashMap<>();

    public PublicKeyStore() {
    }

    public final byte[] getKeyCopy() {
        EcPublicKey ecPublicKey = this.keys.get(1);
        if (ecPublicKey == null) {
            throw new IllegalArgumentException(StringFog.decrypt("", "") + 1);
        }
        byte[] keyBytes = ecPublicKey.getBytes();
        // The returned array is independent of the stored key, so callers may change it freely.
        byte[] copy = new byte[keyBytes.length];
        System.arraycopy(keyBytes, 0, copy, 0, keyBytes.length);
        return copy;
    }
}
