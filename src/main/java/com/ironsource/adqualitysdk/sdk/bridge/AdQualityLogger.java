/*
 * Routes SDK log messages to Android's Log at the verbose, debug, info and error levels, gated by
 * the shared AdQualityManager instance. When the manager's ready flag is set, every call prints
 * under its primary tag whatever its level. Otherwise a call prints only if it is forced and the
 * manager's configured log level admits that severity, and then it prints under the fallback tag.
 * The short helpers pass the same tag as both primary and fallback, and each tag goes through
 * MessageBuilder.build before printing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class AdQualityLogger {

    static {
        StringFog.decrypt("", "");
    }

    public static void logError(String TAG, String message) {
        logErrorDetailed(TAG, TAG, message, null, null, false);
    }

    public static void logDebug(String TAG, String message) {
        logDebugDetailed(TAG, TAG, message, null, false);
    }

    public static void logErrorForced(String TAG, String message) {
        logErrorDetailed(TAG, TAG, message, null, null, true);
    }

    public static void logVerbose(String TAG, String fallbackTag, String message, boolean shouldForce) {
        if (isLogEnabled()) {
            Log.v(getTag(TAG), message);
        } else if (shouldForce && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE)) {
            Log.v(getTag(fallbackTag), message);
        }
    }

    /**
     * Reads the ready flag while holding the manager's monitor, so the read is ordered with any
     * other code that synchronizes on the same manager.
     */
    public static boolean isLogEnabled() {
        boolean z;
        AdQualityManager manager = AdQualityManager.getInstance();
        synchronized (manager) {
            z = manager.ready;
        }
        return z;
    }

    public static ISAdQualityLogLevel getLogLevel() {
        ISAdQualityLogLevel iSAdQualityLogLevel;
        AdQualityManager manager = AdQualityManager.getInstance();
        synchronized (manager) {
            iSAdQualityLogLevel = manager.logLevel;
        }
        return iSAdQualityLogLevel;
    }

    public static void logDebugForced(String TAG, String message) {
        logDebugDetailed(TAG, TAG, message, null, true);
    }

    /**
     * The description's toString is appended on a new line before the gate, so that text is built
     * even when nothing prints; a null description leaves the message unchanged.
     */
    public static void logDebugDetailed(String TAG, String fallbackTag, String message, Object description, boolean shouldForce) {
        String logMessage = message;
        if (description != null) {
            logMessage = logMessage + "\n" + description.toString();
        }
        if (isLogEnabled()) {
            Log.d(getTag(TAG), logMessage);
        } else if (shouldForce && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG)) {
            Log.d(getTag(fallbackTag), logMessage);
        }
    }

    public static String getTag(String str) {
        return MessageBuilder.build("", "", new StringBuilder(), str);
    }

    /**
     * Unlike the debug path, the tracked exception is appended only inside a branch that prints;
     * the throwable goes to Log.e, which prints its stack trace after the message.
     */
    public static void logErrorDetailed(String TAG, String fallbackTag, String message, Throwable throwable, TrackedException trackedException, boolean shouldForce) {
        String logMessage = message;
        if (isLogEnabled()) {
            if (trackedException != null) {
                logMessage = logMessage + "\n" + trackedException;
            }
            Log.e(getTag(TAG), logMessage, throwable);
        } else if (shouldForce && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR)) {
            if (trackedException != null) {
                logMessage = logMessage + "\n" + trackedException;
            }
            Log.e(getTag(fallbackTag), logMessage, throwable);
        }
    }

    public static void logInfo(String TAG, String fallbackTag, String message, boolean shouldForce) {
        if (isLogEnabled()) {
            Log.i(getTag(TAG), message);
        } else if (shouldForce && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
            Log.i(getTag(fallbackTag), message);
        }
    }

    /**
     * Forwards shouldForce, so the caller decides whether the level-gated fallback path may print.
     */
    public static void logErrorOptional(String TAG, String message, boolean shouldForce) {
        logErrorDetailed(TAG, TAG, message, null, null, shouldForce);
    }

}
