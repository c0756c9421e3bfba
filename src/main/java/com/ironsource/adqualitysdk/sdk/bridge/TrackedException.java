/*
 * Base runtime exception carrying its own message, a context record and an optional cause, with a
 * title supplied by a subclass and used when formatting.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class TrackedException extends RuntimeException {
    public final BaseRecord context;
    public final Throwable cause;
    /**
     * These fields are separate from Throwable's own message and cause: the implicit super()
     * leaves getMessage() and getCause() returning null.
     */
    public final String message;

    public abstract String title();

    public TrackedException(String message, BaseRecord context, Throwable cause) {
        this.message = message;
        this.context = context;
        this.cause = cause;
    }

    @Override // java.lang.Throwable
    public final String toString() {
        StringBuilder debugInfoBuilder = new StringBuilder()
                .append(title())
                .append(StringFog.decrypt("", ""))
                .append(this.message)
                .append('\n')
                .append(this.context);
            // The stack trace section is added only when a cause exists.
            if (cause != null) {
                debugInfoBuilder.append(StringFog.decrypt("", "")).append(Log.getStackTraceString(this.cause));
            }
            return debugInfoBuilder.toString();
    }

    public final void report(String reason) {
        // Hands the reason, the stored message and this exception to RuleErrorReporter.
        RuleErrorReporter.report(reason, this.message, null, this);
    }
}
