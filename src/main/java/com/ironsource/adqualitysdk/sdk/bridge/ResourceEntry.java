/*
 * Holds a byte array under a key, with the time passed in at creation. Equality and hashing use
 * only the key, so two entries with the same key but different data or timestamps are equal and
 * replace each other in hash-based sets and maps.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ResourceEntry {
    public final String key;
    /**
     * The array is stored as passed, so later changes by the caller are visible through this
     * entry.
     */
    public final byte[] data;
    public final long timestamp;

    public ResourceEntry(String key, byte[] data, long currentTime) {
        this.key = key;
        this.data = data;
        this.timestamp = currentTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResourceEntry)) return false;
        ResourceEntry that = (ResourceEntry) o;
        // key must be non-null, or equals and hashCode throw NullPointerException.
        return key.equals(that.key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return StringFog.decrypt("", "") + key + QUOTE +
                StringFog.decrypt("", "") + "1" +
                StringFog.decrypt("", "") + "2" +
                StringFog.decrypt("", "") + timestamp + ENTRY_FORMAT_CLOSE;
    }

    private static final String ENTRY_FORMAT_CLOSE = "}";
    private static final String QUOTE = "'";
}
