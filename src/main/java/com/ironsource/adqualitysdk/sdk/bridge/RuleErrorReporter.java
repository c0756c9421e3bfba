package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Reports an error met while running a rule (or building one) as an SDK error event.
public final class RuleErrorReporter {

    public static int errorCode;

    private RuleErrorReporter() {
    }

    public static void report(String source, String message, Throwable throwable, TrackedException trace) {
        ErrorLogger.logError(source, message, StringFog.decrypt("", "") + source, throwable, trace, null, true, true, false);
    }
}
