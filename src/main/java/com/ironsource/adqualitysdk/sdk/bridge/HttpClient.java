/*
 * Sends GET and POST requests for the SDK and returns an HttpResponse holding the body, status
 * code, message and elapsed milliseconds, or null after logging any failure. POST bodies are the
 * JSON object extended with a signature by signPayload. When encryption is requested and a session
 * exists, prepareEncryptedRequest seals that payload and stores a shared secret under a fresh
 * request id in the session cache. readResponse later passes the same id to the session to unwrap
 * a 200 response. If encryption is off or cannot be set up, the plain payload is sent, gzipped
 * when longer than 256 characters, and the response is read as text.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public abstract class HttpClient {
    public static final String TAG = StringFog.decrypt("", "");

    /**
     * No body is written, so readResponse's getInputStream call is what opens the connection; a
     * null request id keeps the read on the plain-text path.
     */
    public static HttpResponse sendGet(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(StringFog.decrypt("", ""));
            long startTime = SystemClock.elapsedRealtime();
            String body = readResponse(connection, null);
            int responseCode = connection.getResponseCode();
            String responseMessage = connection.getResponseMessage();
            // The connection is closed only for error statuses; successful ones are left as they
            // are.
            if (responseCode >= 400) {
                connection.disconnect();
            }
            return new HttpResponse(body, responseCode, responseMessage, SystemClock.elapsedRealtime() - startTime);
        } catch (Throwable e) {
            AdQualityLogger.logErrorDetailed(TAG, TAG,
                    StringFog.decrypt("", "") + e.getLocalizedMessage(), e, null, false);
            return null;
        }
    }

    /**
     * Returns null, so the caller falls back to a plain body, when settings, context or app key
     * are missing, no endpoint name can be taken from the URL, or no session exists. A failure
     * while sealing throws a RuntimeException instead.
     */
    public static KeyedBytes prepareEncryptedRequest(HttpURLConnection connection, JSONObject object, String url,
            UserSettings settings, Context context) throws UnsupportedEncodingException {
        if (settings != null && context != null && !TextUtils.isEmpty(settings.appKey)) {
            String appKey = settings.appKey;
            if (appKey != null && !appKey.trim().isEmpty()) {
                String endpoint;
                // The endpoint is the last path segment after the replaceFirst step: a remaining
                // path "/v1/collect" gives "collect", while "/v1/" leaves an empty string and so
                // null.
                if (url != null && !url.isEmpty()) {
                    try {
                        String path = new URL(url).getPath();
                        if (path != null && !path.isEmpty()) {
                            endpoint = path.replaceFirst(StringFog.decrypt("", ""), "");
                            int lastSlash = endpoint.lastIndexOf('/');
                            if (lastSlash >= 0) {
                                endpoint = endpoint.substring(lastSlash + 1);
                            }
                            if (endpoint.isEmpty()) {
                                endpoint = null;
                            }
                        } else {
                            endpoint = null;
                        }
                    } catch (MalformedURLException e) {
                        endpoint = null;
                    }
                } else {
                    endpoint = null;
                }
                if (endpoint == null) {
                    return null;
                }
                IntegrityChecker session = SdkSessionHolder.INSTANCE.session;
                if (session == null) {
                    return null;
                }
                String requestId = UUID.randomUUID().toString();
                byte[] payload = signPayload(object).getBytes(StringFog.decrypt("", ""));
                IntegritySnapshot snapshot = session.snapshot;
                PayloadEncoder encoder = session.pipeline;
                // getClass() only forces a NullPointerException here when the encoder is null; it
                // escapes this method and is caught by sendPost.
                encoder.getClass();
                byte[] sharedSecret;
                byte[] body;
                try {
                    byte[] deviceBytes = encoder.deviceInfo.getKeyCopy();
                    ByteArrayPair keyPair = encoder.appInfo.generateKeyPair();
                    EcdhAesCipher cipher = encoder.appInfo;
                    // A fresh random 12-byte IV is drawn for every request and is later written
                    // into the packet.
                    byte[] iv = new byte[12];
                    cipher.secureRandom.nextBytes(iv);
                    long timestamp = System.currentTimeMillis();
                    byte[] compressed = GzipCompressor.compress(payload);
                    sharedSecret = encoder.appInfo.computeSharedSecret(keyPair.first, deviceBytes);
                    byte[] label = EcdhAesCipher.labelBytes;
                    // The info block is the label followed by the three bytes 0, 1 and 2, so it is
                    // always three bytes longer than the label.
                    byte[] info = new byte[label.length + 3];
                    System.arraycopy(label, 0, info, 0, label.length);
                    info[label.length] = (byte) 0;
                    info[label.length + 1] = (byte) 1;
                    info[label.length + 2] = (byte) 2;
                    byte[] key = encoder.appInfo.deriveKeyMaterial(sharedSecret, iv, info);
                    // The header built from endpoint, request id, timestamp and snapshot is passed
                    // both to the seal and into the packet.
                    byte[] header = encoder.toJsonBytes(endpoint, requestId, timestamp, snapshot);
                    CipherResult encrypted = encoder.appInfo.aesGcmSeal(key, iv, compressed, header);
                    body = PayloadEncoder.buildPacket(timestamp, iv, keyPair.second, header, encrypted.data);
                } catch (Exception e) {
                    String message = StringFog.decrypt("", "");
                    throw new RuntimeException(message, e);
                }
                session.listener.getClass();
                long createdAt = System.currentTimeMillis();
                // The shared secret is kept with the request id so the response to this request
                // can be unwrapped later.
                ResourceEntry entry = new ResourceEntry(requestId, sharedSecret, createdAt);
                EntryCache cache = session.cache;
                cache.getClass();
                long now = System.currentTimeMillis();
                // Before the new entry is added, every cached entry older than maxAge milliseconds
                // is dropped, so the cache only grows while requests arrive faster than entries
                // expire.
                Iterator iterator = cache.entries.entrySet().iterator();
                while (iterator.hasNext()) {
                    if (now - ((ResourceEntry) ((Map.Entry) iterator.next()).getValue()).timestamp > cache.maxAge) {
                        iterator.remove();
                    }
                }
                cache.entries.put(entry.key, entry);
                connection.setRequestProperty(StringFog.decrypt("", ""),
                        StringFog.decrypt("", ""));
                connection.setRequestProperty(StringFog.decrypt("", ""),
                        StringFog.decrypt("", ""));
                connection.setRequestProperty(StringFog.decrypt("", ""),
                        StringFog.decrypt("", ""));
                connection.setDoOutput(true);
                return new KeyedBytes(body, requestId);
            }
        }
        return null;
    }

    /**
     * Returns null after logging when any step throws. The encrypted path is used only when
     * encrypt is true and prepareEncryptedRequest yields a body; otherwise the request id stays
     * null and the response is read as plain text.
     */
    public static HttpResponse sendPost(JSONObject object, String url, UserSettings settings, Context context,
            boolean encrypt) {
        try {
            HttpURLConnection connection = openConnection(url);
            byte[] body;
            String requestId;
            if (encrypt) {
                try {
                    KeyedBytes keyed = prepareEncryptedRequest(connection, object, url, settings, context);
                    if (keyed != null) {
                        body = keyed.bytes;
                        requestId = keyed.keyHex;
                    } else {
                        requestId = null;
                        body = null;
                    }
                } catch (Exception e) {
                    // A sealing failure is logged but not rethrown, so the request still goes out
                    // with the plain body.
                    AdQualityLogger.logVerbose(TAG, TAG,
                            StringFog.decrypt("", "") + e.getMessage(), false);
                    requestId = null;
                    body = null;
                }
            } else {
                requestId = null;
                body = null;
            }
            if (body == null) {
                body = compressBody(connection, object);
            }
            // The elapsed time covers connecting, writing the body and reading the whole response.
            long startTime = SystemClock.elapsedRealtime();
            connection.connect();
            try (DataOutputStream stream = new DataOutputStream(connection.getOutputStream())) {
                stream.write(body);
                stream.flush();
            }
            String response = readResponse(connection, requestId);
            int responseCode = connection.getResponseCode();
            String responseMessage = connection.getResponseMessage();
            if (responseCode >= 400) {
                connection.disconnect();
            }
            return new HttpResponse(response, responseCode, responseMessage, SystemClock.elapsedRealtime() - startTime);
        } catch (Throwable e) {
            AdQualityLogger.logErrorDetailed(TAG, TAG,
                    StringFog.decrypt("", "") + e.getLocalizedMessage(), e, null, false);
            return null;
        }
    }

    /**
     * A non-null request id with a 200 status is decrypted; if the session is missing or
     * decryption yields null, the result is null. Any other status, or an IOException while
     * checking, falls through to reading the body as text.
     */
    public static String readResponse(HttpURLConnection connection, String requestId) {
        String result = null;
        if (requestId != null) {
            IntegrityChecker session = SdkSessionHolder.INSTANCE.session;
            if (session == null) {
                AdQualityLogger.logErrorForced(TAG, StringFog.decrypt("", "") + requestId);
                return null;
            }
            try {
                if (connection.getResponseCode() == 200) {
                    String decrypted = readEncryptedResponse(connection, requestId, session);
                    if (decrypted == null) {
                        AdQualityLogger.logErrorForced(TAG, StringFog.decrypt("", ""));
                        return null;
                    }
                    return decrypted;
                }
            } catch (IOException e) {
                AdQualityLogger.logVerbose(TAG, TAG, StringFog.decrypt("", "") + e.getMessage(), false);
            }
        }

        InputStream stream = null;
        BufferedReader reader = null;
        try {
            stream = connection.getInputStream();
            reader = new BufferedReader(new InputStreamReader(stream));
            StringBuffer buffer = new StringBuffer();
            String line;
            // Line terminators are dropped and lines are joined with '\r', so "a\nb\n" becomes
            // "a\rb".
            while ((line = reader.readLine()) != null) {
                if (buffer.length() > 0) {
                    buffer.append('\r');
                }
                buffer.append(line);
            }
            result = buffer.toString();
        } catch (Throwable e) {
            AdQualityLogger.logErrorDetailed(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
        } finally {
            close(stream);
            close(reader);
        }
        return result;
    }

    /**
     * Reads the whole body into memory and hands it to the session with the request id; every
     * failure is logged and gives null.
     */
    public static String readEncryptedResponse(HttpURLConnection connection, String requestId,
            IntegrityChecker session) {
        InputStream stream = null;
        ByteArrayOutputStream output = null;
        try {
            stream = connection.getInputStream();
            int contentLength = connection.getContentLength();
            // getContentLength returns -1 when the length is unknown, so 0 or less starts the
            // buffer at 64 KiB instead.
            int initialSize = contentLength <= 0 ? 65536 : contentLength;
            output = new ByteArrayOutputStream(initialSize);
            byte[] buffer = new byte[65536];
            while (true) {
                int read = stream.read(buffer);
                if (read == -1) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            byte[] decrypted = session.unwrap(output.toByteArray(), requestId);
            if (decrypted == null) {
                AdQualityLogger.logErrorForced(TAG, StringFog.decrypt("", ""));
                return null;
            }
            return new String(decrypted, StringFog.decrypt("", ""));
        } catch (Throwable e) {
            AdQualityLogger.logErrorForced(TAG, StringFog.decrypt("", "") + e.getMessage());
            AdQualityLogger.logErrorDetailed(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
        } finally {
            close(stream);
            close(output);
        }
        return null;
    }

    /**
     * The signature is computed over the JSON with all spaces and newlines removed, including
     * those inside string values. If signing throws, a null signature is still passed on to the
     * builder.
     */
    public static String signPayload(JSONObject object) {
        String json = object.toString();
        String tag = SigningConstants.PRIMARY_KEY;
        String signature;
        try {
            Mac mac = Mac.getInstance(new String(new char[]{}));
            mac.init(new SecretKeySpec(SigningConstants.SECONDARY_KEY.getBytes(StringFog.decrypt("", "")),
                    mac.getAlgorithm()));
            signature = HexEncoder.encode(mac.doFinal(json.replaceAll(" ", "").replaceAll("\n", "")
                    .getBytes(StringFog.decrypt("", ""))));
        } catch (Exception e) {
            AdQualityLogger.logError(SigningConstants.PRIMARY_KEY, StringFog.decrypt("", "") + e.getLocalizedMessage());
            signature = null;
        }
        // Cuts at the last '}', so {"a":1} becomes {"a":1 and the builder can append further
        // content before the object is closed.
        String head = json.substring(0, json.lastIndexOf('}'));
        return MessageBuilder.build("", "",
                new StringBuilder(MessageBuilder.build("", "", new StringBuilder().append(head), signature)));
    }

    /**
     * Both connect and read time out after 60 seconds, caching is off, and the connection is set
     * up for a request body.
     */
    public static HttpURLConnection openConnection(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(StringFog.decrypt("", ""));
        connection.setRequestProperty(StringFog.decrypt("", ""),
                StringFog.decrypt("", ""));
        connection.setUseCaches(false);
        connection.setDoInput(true);
        connection.setDoOutput(true);
        connection.setConnectTimeout(60000);
        connection.setReadTimeout(60000);
        return connection;
    }

    /**
     * Null is ignored and any exception from close is swallowed, so cleanup in finally blocks
     * cannot replace the original outcome.
     */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable e) {}
        }
    }

    public static byte[] compressBody(HttpURLConnection connection, JSONObject object)
            throws UnsupportedEncodingException {
        String payload = signPayload(object);
        byte[] bytes = payload.getBytes(StringFog.decrypt("", ""));
        // The threshold counts characters, not encoded bytes: a 300-character payload is gzipped
        // with an extra request header, while a 256-character one is sent as is.
        if (payload.length() > 256) {
            connection.setRequestProperty(StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""));
            OutputStream gzip = null;
            try {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                gzip = new GZIPOutputStream(output);
                gzip.write(bytes);
                gzip.flush();
                // The stream is closed before toByteArray so the gzip trailer is in the output.
                gzip.close();
                return output.toByteArray();
            } catch (Exception e) {
                throw new RuntimeException(e);
            } finally {
                if (gzip != null) {
                    try {
                        gzip.close();
                    } catch (Exception e) {}
                }
            }
        }
        return bytes;
    }
}
