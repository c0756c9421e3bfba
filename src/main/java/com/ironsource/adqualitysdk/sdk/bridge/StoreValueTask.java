/*
 * A deferred write of one key-value pair into a SecureStorage, carried out when the task runs
 * rather than when it is created.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class StoreValueTask extends SafeRunnable {
    public final SecureStorage store;
    public final String key;
    public final String value;

    public StoreValueTask(SecureStorage store, String key, String value) {
        this.store = store;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void execute() {
        this.store.put(this.key, this.value);
    }
}
