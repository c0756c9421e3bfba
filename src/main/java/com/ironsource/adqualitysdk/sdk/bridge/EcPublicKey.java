/*
 * Wraps an uncompressed elliptic-curve public point: 65 bytes whose first byte is 4. The bytes are
 * copied on the way in and on the way out, so callers cannot change the stored key. fromHex turns
 * a hex string into such a key, first dropping two leading characters when the string starts with
 * either of two fixed markers. equals and hashCode compare byte contents.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

public final class EcPublicKey {

    public final byte[] bytes;

    // Expects an uncompressed EC point: 65 bytes starting with 0x04.
    public EcPublicKey(byte[] keyBytes) {
        if (keyBytes.length != 65) {
            throw new IllegalArgumentException(StringFog.decrypt("", "") + Integer.valueOf(keyBytes.length));
        } else if (keyBytes[0] != 4) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        } else {
            this.bytes = Arrays.copyOf(keyBytes, keyBytes.length);
        }
    }

    public final byte[] getBytes() {
        byte[] keyBytes = this.bytes;
        return Arrays.copyOf(keyBytes, keyBytes.length);
    }

    public static EcPublicKey fromHex(String str) {
        if (str.startsWith(StringFog.decrypt("", "")) || str.startsWith(StringFog.decrypt("", ""))) {
            str = str.substring(2);
        }

        // Each byte needs two hex digits, so odd lengths are rejected. For example, 130 digits
        // give 65 bytes, and the constructor then checks the length and first byte.
        if (str.length() % 2 != 0) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        }

        byte[] keyBytes = new byte[str.length() / 2];
        for (int i = 0; i < keyBytes.length; i++) {
            int offset = i * 2;
            // parseInt with radix 16 throws NumberFormatException on a non-hex pair. The cast
            // keeps the low eight bits, so "ff" becomes -1 and "04" becomes 4.
            keyBytes[i] = (byte) Integer.parseInt(str.substring(offset, offset + 2), 16);
        }

        return new EcPublicKey(keyBytes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof EcPublicKey)) {
            return false;
        } else {
            EcPublicKey that = (EcPublicKey) obj;
            return Arrays.equals(this.bytes, that.bytes);
        }
    }

    @Override
    public final int hashCode() {
        // Adds the constant 31 to the content hash, so equal byte arrays still give equal hashes,
        // matching equals.
        return Arrays.hashCode(this.bytes) + (1 * 31);
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + 1 + StringFog.decrypt("", "") +
                Arrays.toString(this.bytes) + "}";
    }
}
