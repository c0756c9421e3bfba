/*
 * Gzip-compresses a byte array in memory; an empty input is returned as the same array, with no
 * gzip header added.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

public abstract class GzipCompressor {
    public static byte[] compress(byte[] data) throws IOException {
        if (data.length == 0) {
            return data;
        }
        // The input length only sizes the initial buffer, and the stream grows as needed.
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length);
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
            gzip.finish();
        }
        return out.toByteArray();
    }
}
