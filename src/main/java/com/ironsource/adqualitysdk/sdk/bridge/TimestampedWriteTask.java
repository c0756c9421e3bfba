/*
 * Writes a key and value to SecureStorage along with a companion entry holding the write time in
 * epoch milliseconds.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Calendar;

public final class TimestampedWriteTask
extends SafeRunnable {
    public final SecureStorage store;
    public final String key;
    public final String value;

    public TimestampedWriteTask(SecureStorage secureStorage, String key, String value) {
        this.store = secureStorage;
        this.key = key;
        this.value = value;
    }

    // Stores the value, then records the time it was written under a derived key.
    @Override
    public final void execute() {
        this.store.put(this.key, this.value);
        // The companion key is built by MessageBuilder from this key, so each stored key gets its
        // own timestamp entry.
        String timestampKey = MessageBuilder.build("", "", new StringBuilder().append(this.key));
        String timestamp = Long.toString(Calendar.getInstance().getTimeInMillis());
        this.store.put(timestampKey, timestamp);
    }
}
