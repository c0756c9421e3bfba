/*
 * Encrypts and decrypts strings with a symmetric key derived once in the constructor from a salt
 * and three text parts. encrypt prepends IV_PREFIX, encrypts and returns hex; decrypt reverses
 * this and rejects plaintext that does not start with the prefix. Both are synchronized because
 * they share two stateful Cipher objects, which initCiphers rebuilds after failures.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import shared.strings.ResourceStrings;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.KeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class StringCipher {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static final String CHARSET_NAME = StringFog.decrypt("", "");
    public static final byte[] IV_BYTES = new byte[]{};
    public static final String IV_PREFIX = StringFog.decrypt("", "");
    public static final String TRANSFORMATION = StringFog.decrypt("", "");
    public final SecretKeySpec key;
    public Cipher decryptCipher;
    public Cipher encryptCipher;

    /**
     * The password is the plain concatenation deviceId + timeStamp + iv, so ("ab", "c") and ("a",
     * "bc") give the same key for an equal iv and salt.
     */
    public StringCipher(byte[] salt, String deviceId, String timeStamp, String iv) {
        byte[] keyBytes;

        try {
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(StringFog.decrypt("", ""));
            // Derives a 256-bit key over 1024 iterations; the same salt and parts must be supplied
            // again to reproduce the key.
            KeySpec spec = new PBEKeySpec((deviceId + timeStamp + iv).toCharArray(), salt, 1024, 256);
            SecretKey secretKey = keyFactory.generateSecret(spec);
            keyBytes = secretKey.getEncoded();
        } catch (GeneralSecurityException e) {
            String msg = StringFog.decrypt("", "");
            String exMessage = StringFog.decrypt(ResourceStrings.get(416), "");
            AdQualityLogger.logDebug(msg, exMessage);
            // fallback when the key derivation algorithm is unavailable
            try {
                MessageDigest digest = MessageDigest.getInstance(StringFog.decrypt("", ""));
                char[] chars = (deviceId + timeStamp + iv).toCharArray();
                for (char c : chars) {
                    // The cast keeps only the low 8 bits of each char, so 'A' (0x41) stays 0x41
                    // but U+20AC becomes 0xAC.
                    digest.update((byte) c);
                }
                keyBytes = digest.digest();
            } catch (NoSuchAlgorithmException ex) {
                throw new RuntimeException(StringFog.decrypt("", ""), ex);
            }
        }

        // key must be set before initCiphers runs, because both ciphers are initialized with it.
        key = new SecretKeySpec(keyBytes, StringFog.decrypt("", ""));
        initCiphers();
    }

    public final synchronized String encrypt(String inputString) {
        // Null or empty input comes back unchanged, whereas decrypt returns null for empty input.
        if (TextUtils.isEmpty(inputString)) {
            return inputString;
        }

        try {
            String inputIvString = IV_PREFIX + inputString;
            // The prefix is encrypted along with the text so that decrypt can check it on the way
            // back.
            byte[] encryptedBytes = encryptCipher.doFinal(inputIvString.getBytes(CHARSET_NAME));
            return HexEncoder.encode(encryptedBytes);
        } catch (UnsupportedEncodingException e) {
            initCiphers(); // recreate encrypter and decrypter
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        } catch (GeneralSecurityException e) {
            initCiphers(); // recreate encrypter and decrypter
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }

    public final synchronized String decrypt(String input) throws CipherException {
        if (TextUtils.isEmpty(input)) {
            return null;
        }

        try {
            byte[] decodedValue = HexEncoder.decode(input);
            byte[] decryptedValue = decryptCipher.doFinal(decodedValue);
            String decryptedStringWithPrefix = new String(decryptedValue, CHARSET_NAME);
            // The prefix must sit at index 0; for plaintext made of the prefix followed by
            // "hello", the result is "hello".
            if (decryptedStringWithPrefix.indexOf(IV_PREFIX) != 0) {
                throw new CipherException(StringFog.decrypt("", "") + input);
            }
            return decryptedStringWithPrefix.substring(IV_PREFIX.length(), decryptedStringWithPrefix.length());
        } catch (CipherFormatException e) {
            initCiphers(); // recreate encrypter and decrypter
            throw new CipherException(MessageBuilder.build("", "", new StringBuilder().append(e.getMessage()), input));
        } catch (IllegalBlockSizeException e) {
            initCiphers();// recreate encrypter and decrypter
            throw new CipherException(MessageBuilder.build("", "", new StringBuilder().append(e.getMessage()), input));
        } catch (BadPaddingException e) {
            initCiphers(); // recreate encrypter and decrypter
            throw new CipherException(MessageBuilder.build("", "", new StringBuilder().append(e.getMessage()), input));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }

    /**
     * Creates fresh Cipher instances for both directions with the same key and fixed IV_BYTES,
     * dropping any state a failed call left; errors become RuntimeException.
     */
    public final void initCiphers() {
        try {
            encryptCipher = Cipher.getInstance(TRANSFORMATION);
            encryptCipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(IV_BYTES));

            decryptCipher = Cipher.getInstance(TRANSFORMATION);
            decryptCipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(IV_BYTES));

        } catch (GeneralSecurityException e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }
}
