/*
 * Provides elliptic-curve key exchange and authenticated encryption over 32-byte values.
 * generateKeyPair exports a 32-byte private scalar and a 65-byte uncompressed public point;
 * computeSharedSecret combines a scalar with a peer point and normalizes the result to 32 bytes;
 * deriveKeyMaterial turns a secret into key bytes with two HMAC passes; aesGcmSeal and aesGcmOpen
 * use GCM with a 32-byte key, 12-byte nonce and 128-bit tag. Callers chain these steps themselves.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import resources.strings.ResourceStrings;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class EcdhAesCipher {

    public static final String keyFactoryAlgorithm = StringFog.decrypt("", "");
    public static final String keyAgreementAlgorithm = StringFog.decrypt("", "");
    public static final String macAlgorithm = StringFog.decrypt("", "");
    public static final String gcmCipherAlgorithm = StringFog.decrypt("", "");
    public static final String curveName = StringFog.decrypt("", "");
    public static final byte[] labelBytes = StringFog.decrypt("", "")
            .getBytes(StandardCharsets.US_ASCII);
    public static final byte[] infoBytes = StringFog.decrypt("", "")
            .getBytes(StandardCharsets.US_ASCII);
    /**
     * Seeds only generateKeyPair; computeSharedSecret initializes its own generator without it
     * because that pair is used just to read curve parameters.
     */
    public final SecureRandom secureRandom = new SecureRandom();

    /**
     * Rebuilds a public key from a 65-byte uncompressed point: byte 0 must be 0x04, bytes 1–32 are
     * X and 33–64 are Y, each read as unsigned big-endian. A wrong length or prefix throws
     * IllegalArgumentException before any key work.
     */
    public static ECPublicKey decodePublicKey(byte[] encodedPoint, ECParameterSpec params)
        throws NoSuchAlgorithmException, InvalidKeySpecException {
        if (encodedPoint.length != 65 || encodedPoint[0] != 0x04) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        }
        BigInteger x = new BigInteger(1, Arrays.copyOfRange(encodedPoint, 1, 33));
        BigInteger y = new BigInteger(1, Arrays.copyOfRange(encodedPoint, 33, 65));
        ECPoint point = new ECPoint(x, y);
        ECPublicKeySpec keySpec = new ECPublicKeySpec(point, params);
        KeyFactory keyFactory = KeyFactory.getInstance(keyFactoryAlgorithm);
        return (ECPublicKey) keyFactory.generatePublic(keySpec);
    }

    /**
     * Converts a non-negative integer to exactly 32 big-endian bytes. toByteArray is two's
     * complement, so a value with its top bit set comes back as 33 bytes with a leading 0x00,
     * which the middle branch drops by keeping the last 32; a value that fits in 31 bytes gets one
     * zero byte prepended.
     */
    public static byte[] toFixedBytes(BigInteger num) {
        byte[] src = num.toByteArray();
        if (src.length == 32) {
            return src;
        } else if (src.length > 32) {
            return Arrays.copyOfRange(src, src.length - 32, src.length);
        } else {
            byte[] dst = new byte[32];
            System.arraycopy(src, 0, dst, 32 - src.length, src.length);
            return dst;
        }
    }

    /**
     * Size checks run before any cipher work and throw IllegalArgumentException with the bad
     * length appended. GCM's doFinal appends the 16-byte tag, so the result holds plaintext length
     * plus 16 bytes.
     */
    public final CipherResult aesGcmSeal(byte[] key, byte[] nonce, byte[] plaintext, byte[] aad) {
        if (key.length != 32) {
            throw new IllegalArgumentException(StringFog.decrypt("", "") + key.length);
        }
        if (nonce.length != 12) {
            throw new IllegalArgumentException(StringFog.decrypt("", "") + nonce.length);
        }
        try {
            Cipher cipher = Cipher.getInstance(gcmCipherAlgorithm);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, StringFog.decrypt("", "")),
                new GCMParameterSpec(128, nonce));
            // The associated data is authenticated but not encrypted; aesGcmOpen must be given the
            // same bytes or decryption fails.
            cipher.updateAAD(aad);
            byte[] ciphertext = cipher.doFinal(plaintext);
            return new CipherResult(ciphertext);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }

    /**
     * Exports a fresh key pair as raw bytes: first the 32-byte private scalar, then the 65-byte
     * point as 0x04, X, Y, the layout computeSharedSecret and decodePublicKey read.
     */
    public final ByteArrayPair generateKeyPair() {
        try {
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(keyFactoryAlgorithm);
            ECGenParameterSpec spec = new ECGenParameterSpec(curveName);
            keyPairGenerator.initialize(spec, this.secureRandom);
            KeyPair keyPair = keyPairGenerator.generateKeyPair();
            ECPrivateKey privateKey = (ECPrivateKey) keyPair.getPrivate();
            ECPublicKey publicKey = (ECPublicKey) keyPair.getPublic();

            byte[] d = toFixedBytes(privateKey.getS());

            ECPoint w = publicKey.getW();
            byte[] x = toFixedBytes(w.getAffineX());
            byte[] y = toFixedBytes(w.getAffineY());
            byte[] Q = new byte[65];
            Q[0] = 0x04;
            System.arraycopy(x, 0, Q, 1, 32);
            System.arraycopy(y, 0, Q, 33, 32);

            return new ByteArrayPair(d, Q);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }

    /**
     * Lengths and prefix are checked here first, so decodePublicKey's own check cannot fail when
     * it is called below.
     */
    public final byte[] computeSharedSecret(byte[] dBytes, byte[] peerQUncompressed) {
        if (dBytes.length != 32) {
            throw new IllegalArgumentException(StringFog.decrypt("", "") + dBytes.length);
        }
        if (peerQUncompressed.length != 65) {
            throw new IllegalArgumentException(StringFog.decrypt("", "") + peerQUncompressed.length);
        }
        if (peerQUncompressed[0] != 0x04) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        }

        try {
            // A throwaway key pair is generated only to obtain the curve's ECParameterSpec, which
            // both key specs below need.
            KeyPairGenerator generator = KeyPairGenerator.getInstance(keyFactoryAlgorithm);
            ECGenParameterSpec spec = new ECGenParameterSpec(curveName);
            generator.initialize(spec);
            ECParameterSpec ecParams = ((ECPublicKey) generator.generateKeyPair().getPublic()).getParams();

            // Create our private key
            BigInteger d = new BigInteger(1, dBytes);
            // The scalar is read as unsigned big-endian, matching the bytes generateKeyPair emits.
            ECPrivateKeySpec privateSpec = new ECPrivateKeySpec(d, ecParams);
            KeyFactory keyFactory = KeyFactory.getInstance(keyFactoryAlgorithm);
            ECPrivateKey privateKey = (ECPrivateKey) keyFactory.generatePrivate(privateSpec);

            ECPublicKey peerPublicKey = decodePublicKey(peerQUncompressed, ecParams);

            KeyAgreement ka = KeyAgreement.getInstance(keyAgreementAlgorithm);
            ka.init(privateKey);
            ka.doPhase(peerPublicKey, true);

            byte[] secret = ka.generateSecret();
            // Normalize the shared secret to exactly 32 bytes.
            if (secret.length == 32) {
                return secret;
            } else if (secret.length < 32) {
                // A short result is left-padded, e.g. a 31-byte secret gets one zero byte in
                // front.
                byte[] fixed = new byte[32];
                System.arraycopy(secret, 0, fixed, 32 - secret.length, secret.length);
                return fixed;
            } else if (secret.length == 65 && secret[0] == 0x04) {
                // A 65-byte result starting with 0x04 is treated as an uncompressed point and only
                // its X coordinate, bytes 1–32, is kept.
                return Arrays.copyOfRange(secret, 1, 33);
            } else {
                // Any other longer result keeps its last 32 bytes.
                return Arrays.copyOfRange(secret, secret.length - 32, secret.length);
            }
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }

    /**
     * First the salt keys a MAC over the shared secret to give an intermediate key, then that key
     * MACs info followed by the counter byte 1. Only one block is produced, so the output is as
     * long as the MAC output. An empty salt makes SecretKeySpec throw IllegalArgumentException,
     * which is not wrapped.
     */
    public final byte[] deriveKeyMaterial(byte[] sharedSecret, byte[] salt, byte[] info) {
        try {
            Mac mac = Mac.getInstance(macAlgorithm);
            mac.init(new SecretKeySpec(salt, macAlgorithm));
            byte[] prk = mac.doFinal(sharedSecret);
            // For example, a 5-byte info becomes a 6-byte input whose last byte is 1.
            byte[] tmp = new byte[info.length + 1];
            System.arraycopy(info, 0, tmp, 0, info.length);
            tmp[tmp.length - 1] = 1;
            mac = Mac.getInstance(macAlgorithm);
            mac.init(new SecretKeySpec(prk, macAlgorithm));
            return mac.doFinal(tmp);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }

    /**
     * Reverses aesGcmSeal: the input is ciphertext with the 16-byte tag at its end, so anything
     * shorter than 16 bytes is rejected, and an empty plaintext seals to exactly 16 bytes. A tag
     * mismatch from a wrong key, nonce or aad or from altered data surfaces as a RuntimeException
     * wrapping the security exception.
     */
    public final byte[] aesGcmOpen(byte[] key, byte[] nonce, byte[] ciphertextAndTag, byte[] aad) {
        if (key.length != 32) {
            throw new IllegalArgumentException(StringFog.decrypt("", ResourceStrings.lookup(194)) + key.length);
        }
        if (nonce.length != 12) {
            throw new IllegalArgumentException(StringFog.decrypt("", "") + nonce.length);
        }
        if (ciphertextAndTag.length < 16) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        }
        try {
            Cipher cipher = Cipher.getInstance(gcmCipherAlgorithm);
            cipher.init(Cipher.DECRYPT_MODE,
                new SecretKeySpec(key, StringFog.decrypt("", "")),
                new GCMParameterSpec(128, nonce));
            cipher.updateAAD(aad);
            return cipher.doFinal(ciphertextAndTag);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }


}
