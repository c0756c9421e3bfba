/*
 * Serializes a request in two forms. toJsonBytes builds a JSON object from the payload, session
 * config and integrity snapshot, then encodes it. buildPacket frames already-encoded byte arrays
 * behind a fixed header with big-endian length prefixes. Both wrap any failure in a
 * RuntimeException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import org.json.JSONObject;

// Builds the JSON body and the length-prefixed binary packet
public final class PayloadEncoder {
    /**
     * Charset names resolve once at class initialization; an unsupported name makes loading this
     * class fail.
     */
    public static final Charset jsonCharset = Charset.forName(StringFog.decrypt("", ""));
    public static final Charset headerCharset = Charset.forName(StringFog.decrypt("", ""));

    public final EcdhAesCipher appInfo;
    public final PublicKeyStore deviceInfo;
    public final SdkConfig sessionInfo;

    public PayloadEncoder(EcdhAesCipher appInfo, PublicKeyStore deviceInfo, SdkConfig sessionInfo) {
        this.appInfo = appInfo;
        this.deviceInfo = deviceInfo;
        this.sessionInfo = sessionInfo;
    }

    /**
     * Any exception, such as a NullPointerException from a null snapshot, is rethrown as
     * RuntimeException, so callers never get partial bytes.
     */
    public final byte[] toJsonBytes(String payload, String auth, long timestamp, IntegritySnapshot snapshot) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringFog.decrypt("", ""), payload);
            json.put(StringFog.decrypt("", ""), sessionInfo.sdkVersion);
            json.put(StringFog.decrypt("", ""), sessionInfo.appKey);
            json.put(StringFog.decrypt("", ""), auth);
            json.put(StringFog.decrypt("", ""), timestamp);
            json.put(StringFog.decrypt("", ""), snapshot.formatIds());
            return json.toString().getBytes(jsonCharset);
        } catch (Exception e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }

    public static byte[] buildPacket(long timestamp, byte[] encodedSessionId,
                                      byte[] encodedAuthToken, byte[] encodedPayload,
                                      byte[] encodedMetadata) {
        try {
            // Only an initial capacity hint; the stream grows if the written bytes exceed it.
            int totalSize = encodedSessionId.length + 20
                    + encodedAuthToken.length + 2
                    + encodedPayload.length + 4
                    + encodedMetadata.length;

            ByteArrayOutputStream baos = new ByteArrayOutputStream(totalSize);
            DataOutputStream dos = new DataOutputStream(baos);

            dos.write(StringFog.decrypt("", "").getBytes(headerCharset));
            // The fixed fields after the header take 14 bytes: a byte, a short, an 8-byte long and
            // three bytes.
            dos.writeByte(1);
            dos.writeShort(1);
            dos.writeLong(timestamp);
            dos.writeByte(2);
            dos.writeByte(2);
            dos.writeByte(1);

            // Length prefixes are 1, 1, 2 and 4 bytes wide, so a reader can only parse session id
            // and token lengths of 0 to 255 and payload lengths of 0 to 65535. Example: a 16-byte
            // id, a 32-byte token, a 100-byte payload and empty metadata give 170 bytes after the
            // header.
            dos.writeByte(encodedSessionId.length);
            dos.write(encodedSessionId);
            dos.writeByte(encodedAuthToken.length);
            dos.write(encodedAuthToken);
            dos.writeShort(encodedPayload.length);
            dos.write(encodedPayload);
            dos.writeInt(encodedMetadata.length);
            dos.write(encodedMetadata);

            dos.flush();
            return baos.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }
}
