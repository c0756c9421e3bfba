/*
 * Opens a payload laid out as a length byte, a public key of that length, and the ciphertext. Key
 * material is derived from the configured data, the public key and a fixed info string. aesGcmOpen
 * then opens the ciphertext, also receiving the public key and the configuration key's bytes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.nio.charset.Charset;
import java.util.Arrays;

public abstract class PayloadDecoder {
    public static final Charset charset = Charset.forName(StringFog.decrypt("", ""));

    public static byte[] decryptPayload(byte[] payloadBytes, ResourceEntry configParams, EcdhAesCipher ecdhAesCipher) {
        // Payloads shorter than 29 bytes are rejected before any parsing.
        if (payloadBytes.length < 29) {
            throw new IllegalArgumentException(MessageBuilder.build("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(payloadBytes.length)));
        }
        // Masking with 255 reads the byte as unsigned. For example, a first byte of 0x41 gives 65,
        // so the offset is 66: bytes 1 to 65 are the key and everything from 66 on is ciphertext.
        // A first byte of 0xFF gives a 255-byte key, not an empty one.
        int pubKeyOffset = (payloadBytes[0] & 255) + 1;
        if (pubKeyOffset > payloadBytes.length) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        }
        byte[] ecdhPubKeyBytes = Arrays.copyOfRange(payloadBytes, 1, pubKeyOffset);
        byte[] encryptedDataBytes = Arrays.copyOfRange(payloadBytes, pubKeyOffset, payloadBytes.length);
        // The ciphertext must hold at least 16 bytes, the size of a GCM authentication tag.
        if (encryptedDataBytes.length < 16) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        }
        // Key derivation info: the cipher's prefix followed by the bytes 0, 1, 2
        byte[] infoPrefix = EcdhAesCipher.labelBytes;
        // The info is the cipher's label followed by three extra bytes.
        byte[] keyInfo = new byte[infoPrefix.length + 3];
        System.arraycopy(infoPrefix, 0, keyInfo, 0, infoPrefix.length);
        keyInfo[infoPrefix.length] = (byte) 0;
        keyInfo[infoPrefix.length + 1] = (byte) 1;
        keyInfo[infoPrefix.length + 2] = (byte) 2;
        return ecdhAesCipher.aesGcmOpen(ecdhAesCipher.deriveKeyMaterial(configParams.data, ecdhPubKeyBytes, keyInfo), ecdhPubKeyBytes, encryptedDataBytes, configParams.key.getBytes(charset));
    }
}
