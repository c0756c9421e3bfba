/*
 * Handles the value loaded by PreloadTask. When that value is null or empty, it posts a
 * timestamped write of a fixed entry to the storage's shared handler. In every case it then posts
 * a SourceReportTask that carries whether the value was empty.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PreloadResultTask extends SafeRunnable {
    public final PreloadTask parent;
    public final String value;

    public PreloadResultTask(PreloadTask parent, String value) {
        this.parent = parent;
        this.value = value;
    }

    @Override
    public final void execute() {
        SourceHolder res = parent.callback;
        boolean empty = TextUtils.isEmpty(value);
        if (empty) {
            SecureStorage storage = res.source.parent.config.listener.preferenceStore;
            String entryKey = StringFog.decrypt("", "");
            String entryValue = StringFog.decrypt("", "");
            // The write goes to the preference store reached through the source holder's
            // configuration chain.
            SecureStorage.getSharedHandler().post(new TimestampedWriteTask(storage, entryKey, entryValue));
        }
        TaskRunner.postToBackground(
                new SourceReportTask(res, empty));
    }
}
