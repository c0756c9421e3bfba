/*
 * Static entry points that write error text to the SDK logger and forward a matching event to a
 * bus held through a weak reference. Each method composes an exception-type string from a prefix
 * and the log tag, decides whether to log locally, and then passes the details to the bus if it is
 * still alive. Every method catches all throwables, so logging never propagates a failure to the
 * caller. logException and logExceptionDetailed both end up in logError.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.util.Log;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public abstract class ErrorLogger {

    /**
     * Must be set before any call. If it is null, the get call throws, the throwable is swallowed,
     * and the event is dropped after the local log lines are already written.
     */
    public static WeakReference listener;

    /**
     * Does nothing when the prefix is empty; otherwise it logs two lines and sends an event with
     * no JSON result and sendEvent false.
     */
    public static void logMessage(String logTag, String msg, String errorPrefix, String tags) {
        try {
            if (TextUtils.isEmpty(errorPrefix)) {
                return;
            }
            String exceptionType =
                    errorPrefix + StringFog.decrypt("", "") + logTag;
            AdQualityLogger.logErrorOptional(
                    logTag,
                    StringFog.decrypt("", "") + exceptionType + StringFog.decrypt("", ""),
                    false
            );
            AdQualityLogger.logErrorOptional(
                    logTag,
                    msg + (tags != null ? "\n" + tags : ""),
                    false
            );
            AdEventBus reporter = (AdEventBus) listener.get();
            if (reporter != null) {
                reporter.sendEvent(logTag, msg, exceptionType, tags, null, false);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * When forceSend is set, the type becomes the prefix joined with the tag, and a detailed log
     * line is written. Otherwise the prefix is sent unchanged and nothing is logged here.
     */
    public static void logError(String logTag, String msg, String errorPrefix, Throwable t, TrackedException trace, JSONObject resultJson, boolean forceSend, boolean sendEvent, boolean appendAdNetwork) {
        try {
            String exceptionType = errorPrefix;
            if (forceSend) {
                exceptionType =
                        errorPrefix + StringFog.decrypt("", "") + logTag;
                AdQualityLogger.logErrorDetailed(
                        logTag,
                        logTag,
                        msg + StringFog.decrypt("", "") + exceptionType + StringFog.decrypt("", ""),
                        t,
                        trace,
                        appendAdNetwork
                );
            }
            AdEventBus reporter = (AdEventBus) listener.get();
            if (reporter != null) {
                // The trace string prefers an explicit TrackedException, then the throwable's own
                // text if it is a TrackedException, and otherwise the platform stack trace.
                String tags = trace != null ? trace.toString()
                        : (t instanceof TrackedException ? t.toString() : Log.getStackTraceString(t));
                reporter.sendEvent(logTag, msg, exceptionType, tags, resultJson, sendEvent);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * The caller's fourth argument is passed on in the forceSend position, and sendEvent and
     * appendAdNetwork are both passed as false.
     */
    public static void logException(String logTag, String msg, Throwable t, boolean appendAdNetwork) {
        try {
            logExceptionDetailed(logTag, msg, t, appendAdNetwork, false, false);
        } catch (Throwable ignored) {
        }
    }

    public static void logExceptionDetailed(String logTag, String msg, Throwable t, boolean forceSend, boolean sendEvent, boolean appendAdNetwork) {
        try {
            // With forceSend set, the message and the stack trace go out as two separate log
            // calls, and the trace is logged only when a throwable exists.
            if (forceSend) {
                AdQualityLogger.logErrorOptional(logTag, msg, appendAdNetwork);
                if (t != null) {
                    AdQualityLogger.logErrorDetailed(
                            logTag,
                            logTag,
                            StringFog.decrypt("", ""),
                            t,
                            null,
                            appendAdNetwork
                    );
                }
            } else {
                AdQualityLogger.logErrorDetailed(logTag, logTag, msg, t, null, appendAdNetwork);
            }
            String exceptionType =
                    StringFog.decrypt("", "") + logTag;
            // forceSend is passed as false, so logError sends the built type as it is and does not
            // log a second time.
            logError(logTag, msg, exceptionType, t, null, null, false, sendEvent, appendAdNetwork);
        } catch (Throwable ignored) {
        }
    }
}
