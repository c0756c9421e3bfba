/*
 * Reports a script error. The message, the cause, an optional stack trace JSON and an optional
 * flag are taken from the argument list and passed to ErrorLogger.logError under the rule's key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ErrorReportApi extends ArgumentUtils {

    static {
        StringFog.decrypt("", "");
    }

    public static void reportError(AdMessageHandler bridge, ArrayList args) {
        final String msg = castArgument(args, 0, String.class);
        // The tag joins the rule key, a decoded string and the message's hash in hex, so the same
        // message from one rule always gets the same tag; a null message throws
        // NullPointerException here.
        final String tag = bridge.getRuleKey() + StringFog.decrypt("", "") + Integer.toHexString(msg.hashCode());
        final Throwable error = castArgument(args, 1, Throwable.class);
        boolean newStacktrace = false;
        JSONObject deobfuscatedStacktrace = null;
        // Argument 2 may be a JSONObject stack trace, optionally followed by a Boolean at 3, or a
        // Boolean alone. For example, (msg, err, true) sets the flag with no trace, and anything
        // else at 2 is ignored.
        if (args.size() > 2) {
            if (isInstance(args, 2, JSONObject.class)) {
                deobfuscatedStacktrace = castArgument(args, 2, JSONObject.class);
                if (args.size() > 3 && isInstance(args, 3, Boolean.class))
                    newStacktrace = castArgument(args, 3, Boolean.class);
            } else if (isInstance(args, 2, Boolean.class))
                newStacktrace = castArgument(args, 2, Boolean.class);
            final String name = bridge.getRuleKey();
            try {
                ErrorLogger.logError(name, msg, tag, error, null, deobfuscatedStacktrace, true, false, newStacktrace);
            } catch (Throwable ignored) {
                // failures while reporting are ignored
            }
        } else {
            final String name = bridge.getRuleKey();
            // With two arguments no trace is sent and the flag is false. In both branches an error
            // thrown while logging is caught and does not reach the caller.
            try {
                ErrorLogger.logError(name, msg, tag, error, null, null, true, false, false);
            } catch (Throwable ignored) {
                // failures while reporting are ignored
            }
        }
    }
}
