/*
 * Key-value store over an EventStore. put encrypts a value with the store's cipher and writes it
 * to the database under a key, get reads the value back and decrypts it, and remove deletes rows
 * matching the key. Every storage method swallows its errors, so callers never see exceptions from
 * them. A single background Handler shared by all instances is created lazily.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SecureStorage {
    public static Handler sharedHandler;
    public final EventStore store;

    /**
     * The Handler is created at most once under the class lock, so concurrent callers get the same
     * Handler, and its HandlerThread is started before its Looper is read.
     */
    public static Handler getSharedHandler() {
        synchronized (SecureStorage.class) {
            if (sharedHandler == null) {
                HandlerThread thread = new HandlerThread(StringFog.decrypt("", ""));
                thread.start();
                sharedHandler = new Handler(thread.getLooper());
            }
            return sharedHandler;
        }
    }

    public SecureStorage(Context context, String fileId, String keyAlias) {
        store = new EventStore(context, fileId, keyAlias);
    }

    public final void remove(String enc) {
        EventStore store = this.store;
        try {
            StorageDatabase database = store.database;
            synchronized (database) {
                // The delete holds the database object's monitor, so other code that locks the
                // same object cannot interleave with it.
                database.db.delete(StorageDatabase.TABLE_NAME, StringFog.decrypt("", ""), new String[]{enc});
            }
        } catch (Throwable e) {
            // storage failures are ignored
        }
    }

    /**
     * Returns null if the read throws and an empty string if decryption fails. A null or empty
     * stored value comes back unchanged, and any other value comes back decrypted.
     */
    public final String get(String enc) {
        EventStore store = this.store;
        String value;
        try {
            value = store.database.getValue(enc);
            if (value != null && !TextUtils.isEmpty(value)) {
                try {
                    value = store.cipher.decrypt(value);
                } catch (CipherException cipherException) {
                    value = "";
                }
            }
        } catch (Throwable e) {
            value = null;
        }
        return value;
    }

    /**
     * The value is encrypted before it is written. If encryption or the write fails, nothing is
     * stored and the error is dropped.
     */
    public final void put(String encPayload, String serviceName) {
        EventStore store = this.store;
        try {
            String encrypted = store.cipher.encrypt(serviceName);
            store.database.putValue(encPayload, encrypted);
        } catch (Throwable e) {
            // storage failures are ignored
        }
    }
}
