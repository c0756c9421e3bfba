/*
 * Decodes a byte array by XOR against a repeating key and reads the result as UTF-8.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.nio.charset.StandardCharsets;

public abstract class XorCodec {

    /**
     * XOR-decodes a byte string in place against a repeating key.
     */
    public static String xorDecode(byte[] stream, byte[] key) {
        int streamLength = stream.length;
        int keyLength = key.length;

        for (int i = 0, j = 0; i < streamLength; i++, j++) {
            // The key index wraps to 0, so a 3-byte key is applied to stream bytes 0 to 2, then
            // again to bytes 3 to 5.
            if (j >= keyLength) j = 0;
            // The input array is overwritten, so the caller's original bytes are lost.
            stream[i] ^= key[j];
        }

        return new String(stream, StandardCharsets.UTF_8);
    }
}
