package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Static utility methods for hashing, GZIP/Base64 handling, regex matching and version comparison.
 */
public abstract class StringCodec {

    // ---- String Utilities (pure static, no state) ----

    /** Hashes the given string and returns the hex digest. */
    public static String hashHex(String data) {
        if (data == null) return null;
        try {
            MessageDigest digest = MessageDigest.getInstance(StringFog.decrypt("", ""));
            byte[] hash = digest.digest(data.getBytes(StringFog.decrypt("", "")));

            StringBuilder sb = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                sb.append(String.format(StringFog.decrypt("", ""), b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /** Checks if a string is non-null, non-empty, and within the given max length. */
    public static boolean isWithinMaxLength(String value, int maxLen) {
        return !TextUtils.isEmpty(value) && value.length() >= 1 && value.length() <= maxLen;
    }

    /** Extracts all regex matches (or the groups of each match) from the given input string. */
    public static ArrayList<String> findAll(String input, String regex, boolean firstOnly) {
        ArrayList<String> out = new ArrayList<>();
        Matcher matcher = Pattern.compile(regex).matcher(input);
        while (matcher.find()) {
            if (matcher.groupCount() == 0) {
                out.add(matcher.group());
                if (firstOnly) return out;
            } else {
                for (int i = 1; i <= matcher.groupCount(); i++) {
                    out.add(matcher.group(i));
                    if (firstOnly) return out;
                }
            }
        }
        return out;
    }

    /** Returns the first regex match from the input, or null if none found. */
    public static String findFirst(String input, String pattern, boolean forFile) {
        if (forFile && !TextUtils.isEmpty(pattern)) {
            if (!pattern.startsWith(StringFog.decrypt("", ""))) pattern = MessageBuilder.build("", "", new StringBuilder(), pattern);
            if (!pattern.endsWith(StringFog.decrypt("", ""))) pattern = MessageBuilder.build("", "", new StringBuilder().append(pattern));
        }
        ArrayList<String> matches = findAll(input, pattern, true);
        return matches.size() > 0 ? matches.get(0) : null;
    }

    /** Returns true if the input string looks like Base64-encoded GZIP data; always false on the main thread. */
    public static boolean isGzipBase64(String input) {
        if (Looper.myLooper() == Looper.getMainLooper()) return false;
        try {
            byte[] base64Decoded = Base64.decode(input, Base64.DEFAULT);
            ByteArrayInputStream source = new ByteArrayInputStream(base64Decoded);
            new GZIPInputStream(source);
            return true;
        } catch (Throwable ignored) { }
        return false;
    }

    /** Decompresses a Base64-encoded GZIP string. Returns null on the main thread or for other input. */
    public static String decompressBase64(String base64) {
        if (base64 == null || Looper.myLooper() == Looper.getMainLooper() || !isGzipBase64(base64)) return null;

        try {
            byte[] base64Decoded = Base64.decode(base64, Base64.DEFAULT);
            ByteArrayInputStream source = new ByteArrayInputStream(base64Decoded);
            GZIPInputStream inflater = new GZIPInputStream(source);
            ByteArrayOutputStream destination = new ByteArrayOutputStream();
            byte[] data = new byte[8192];
            int bytesRead;
            while ((bytesRead = inflater.read(data)) != -1) {
                destination.write(data, 0, bytesRead);
            }
            inflater.close();
            source.close();
            return new String(destination.toByteArray(), StringFog.decrypt("", ""));
        } catch (Throwable ignored) { }
        return null;
    }

    /**
     * Compares two version strings. Returns negative if a < b, 0 if equal, positive if a > b.
     */
    public static int compareVersions(String a, String b) {
        String[] partsA = a.replaceAll(StringFog.decrypt("", ""), "").split(StringFog.decrypt("", ""));
        String[] partsB = b.replaceAll(StringFog.decrypt("", ""), "").split(StringFog.decrypt("", ""));
        int idx = 0;
        while (idx < partsA.length && idx < partsB.length && partsA[idx].equals(partsB[idx])) {
            idx++;
        }
        return (idx < partsA.length && idx < partsB.length) ? Integer.signum(Integer.valueOf(partsA[idx]).compareTo(Integer.valueOf(partsB[idx]))) : Integer.signum(partsA.length - partsB.length);
    }
}
