/*
 * Base class for background work that never lets an exception escape run(). Subclasses implement
 * doWork. Any Throwable it throws is passed to reportError, which reports it and writes debug and
 * error logs that name the concrete subclass.
 */
package com.ironsource.adqualitysdk.sdk.common;

import strings.table.StringTable;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;

public abstract class SafeRunnable implements Runnable {
    public static final String TAG = StringFog.decrypt("", StringTable.get(366));

    public abstract void doWork() throws JSONException;

    @Override // java.lang.Runnable
    public final void run() {
        try {
            doWork();
        } catch (Throwable th) {
            // This catch swallows a failure inside reportError, including one from its two logging
            // calls, which sit outside that method's own try, so the runnable still returns
            // normally.
            try {
                reportError(th);
            } catch (Throwable ignored) {
            }
        }
    }

    public void reportError(Throwable th) {
        String message = StringFog.decrypt("", "") + getClass().getName();
        String details = MessageBuilder.build("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(getClass().getName()));
        try {
            ErrorReporter.report(TAG, message, details, th, null, null, false, false, false);
        } catch (Throwable ignored) {
        }
        LogUtils.logDebug(TAG, StringFog.decrypt("", "") + getClass().getName());
        LogUtils.logError(TAG, TAG, StringFog.decrypt("", ""), th, null, false);
    }
}
