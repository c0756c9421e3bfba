/*
 * Turns a Base64 payload into text by dropping a 16-byte prefix, decoding the IV and salt from
 * hex, deriving a key from the secret, and reading the ciphertext through a cipher stream.
 * Failures are logged under TAG and never thrown. The result is empty if setup fails, or holds
 * whatever text was read before a failure.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Base64;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

/**
 * Decrypts Base64 payloads with a password-derived key and a hex-encoded IV.
 */
public abstract class PayloadDecryptor {

    public static final String TAG = StringFog.decrypt("", "");

    static {
        StringFog.decrypt("", "");
    }

    public static String decrypt(String payload, String secret, String ivHex, String saltHex) {
        StringBuilder builder = new StringBuilder();
        byte[] cipherBytes;
        try {
            // If the payload is null or not Base64, or decodes to fewer than 16 bytes, the
            // exception is caught here and an empty string is returned.
            byte[] blob = Base64.decode(payload.getBytes(), Base64.DEFAULT);
            // the first 16 bytes of the decoded blob are not part of the ciphertext
            cipherBytes = Arrays.copyOfRange(blob, 16, blob.length);
        } catch (Throwable t) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), t, false);
            return builder.toString();
        }
        InputStream cipherIn = null;
        try {
            // Each pair of hex digits becomes one byte; for example, "1f" gives (1 << 4) + 15 =
            // 31. A string with an odd length makes charAt run past the end, and that error is
            // caught below.
            byte[] ivBytes = new byte[ivHex.length() / 2];
            for (int i = 0; i < ivHex.length(); i += 2) {
                ivBytes[i / 2] = (byte) ((Character.digit(ivHex.charAt(i), 16) << 4)
                        + Character.digit(ivHex.charAt(i + 1), 16));
            }

            byte[] saltBytes = new byte[saltHex.length() / 2];
            for (int i = 0; i < saltHex.length(); i += 2) {
                saltBytes[i / 2] = (byte) ((Character.digit(saltHex.charAt(i), 16) << 4)
                        + Character.digit(saltHex.charAt(i + 1), 16));
            }

            Cipher cipher = Cipher.getInstance(StringFog.decrypt("", ""));
            // The key is derived with one iteration and a 256-bit length from the secret and the
            // decoded salt.
            PBEKeySpec keySpec = new PBEKeySpec(secret.toCharArray(), saltBytes, 1, 256);
            SecretKeyFactory factory = SecretKeyFactory.getInstance(
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", "")
            );
            cipher.init(Cipher.DECRYPT_MODE, factory.generateSecret(keySpec),
                    new IvParameterSpec(ivBytes, 0, cipher.getBlockSize()));

            cipherIn = new CipherInputStream(new ByteArrayInputStream(cipherBytes), cipher);
            StringFog.decrypt("", "");
            byte[] buffer = new byte[8192];
            int read = cipherIn.read(buffer);
            // Reads until the stream returns -1, decoding each chunk of up to 8192 bytes on its
            // own and appending it.
            while (read > -1) {
                builder.append(new String(buffer, 0, read, StringFog.decrypt("", "")));
                read = cipherIn.read(buffer);
            }
        } catch (Throwable t) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), t, false);
        } finally {
            // The stream is closed on every path, and errors from close are ignored so they cannot
            // replace the result.
            try {
                if (cipherIn != null) {
                    cipherIn.close();
                }
            } catch (Throwable ignored) {
            }
        }
        return builder.toString();
    }
}
