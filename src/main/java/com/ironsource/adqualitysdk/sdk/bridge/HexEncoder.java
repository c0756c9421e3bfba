/*
 * Converts between byte arrays and lowercase hex text, two characters per byte with the high
 * nibble first; decoding rejects odd lengths and non-hex characters with CipherFormatException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Bytes to hex text and back (StringCipher's stored form, HttpClient's signature).
public abstract class HexEncoder {
    public static String encode(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking after the shift drops sign-extended bits, so the byte -1 (0xFF) gives digits
            // 15 and 15, written as "ff".
            chars[i * 2] = Character.forDigit((bytes[i] >> 4) & 15, 16);
            chars[i * 2 + 1] = Character.forDigit(bytes[i] & 15, 16);
        }
        return new String(chars);
    }

    public static byte[] decode(String text) throws CipherFormatException {
        if (text.length() % 2 != 0) {
            throw new CipherFormatException(StringFog.decrypt("", "") + text.length());
        }
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(text.charAt(i * 2), 16);
            int low = Character.digit(text.charAt(i * 2 + 1), 16);
            // Character.digit returns -1 for anything outside 0-9, a-f and A-F, and the exception
            // then carries the index of the failing byte.
            if (high < 0 || low < 0) {
                throw new CipherFormatException(StringFog.decrypt("", "") + i);
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
