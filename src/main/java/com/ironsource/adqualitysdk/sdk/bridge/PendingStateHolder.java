/*
 * Process-wide holder of a loaded flag and an IntegritySnapshot. Both fields are volatile, so
 * writes are visible across threads, and reset clears them together under the instance lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PendingStateHolder {

    public static final String TAG = StringFog.decrypt("", "");

    public static final PendingStateHolder INSTANCE = new PendingStateHolder();

    public volatile boolean loaded;
    public volatile IntegritySnapshot snapshot;

    public final void reset() {
        synchronized (this) {
            snapshot = null;
            loaded = false;
        }
    }

}
