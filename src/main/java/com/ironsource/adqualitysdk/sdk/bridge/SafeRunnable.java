/*
 * Base for background tasks: run calls the subclass's execute and catches every Throwable, so
 * nothing escapes to the running thread. Each failure goes to reportError, and anything
 * reportError itself throws is also caught. reportError logs through ErrorLogger with the concrete
 * subclass name, then twice through AdQualityLogger.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;

public abstract class SafeRunnable implements Runnable {

    public static final String TAG = StringFog.decrypt("", "");

    public abstract void execute() throws JSONException;

    @Override
    public final void run() {
        try {
            execute();
        } catch (Throwable th) {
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
            ErrorLogger.logError(TAG, message, details, th, null, null, false, false, false);
        } catch (Throwable e) {
        }
        AdQualityLogger.logError(TAG, StringFog.decrypt("", "") + getClass().getName());
        AdQualityLogger.logErrorDetailed(TAG, TAG, StringFog.decrypt("", ""), th, null, false);
    }
}
