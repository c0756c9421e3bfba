/*
 * Acts as a string-keyed property store for script calls. invoke compares the action name against
 * paired set and get constants: a set stores argument 0 as a String in one of twelve instance
 * fields, and a get returns that field's current value. ACTION_TO_JSON returns the stored values
 * as a JSONObject through toJson. An action that matches no constant is reported through a
 * TrackingRequest, and any Exception raised while handling is caught and passed to
 * RuleErrorReporter instead of reaching the caller. Values set by one call stay on the instance
 * and are seen by later calls on the same handler.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsBridgeHandler extends ArgumentUtils implements JsCallHandler {
    /**
     * invoke never matches ACTION_FALLBACK as an action. It is passed as an argument to the
     * TrackingRequest built for unrecognised actions.
     */
    public static final String ACTION_FALLBACK = StringFog.decrypt("", "");
    public static final String ACTION_SET_TOKEN = StringFog.decrypt("", "");
    public static final String ACTION_GET_TOKEN = StringFog.decrypt("", "");
    public static final String ACTION_SET_ERROR_MESSAGE = StringFog.decrypt("", "");
    public static final String ACTION_GET_ERROR_MESSAGE = StringFog.decrypt("", "");
    public static final String ACTION_SET_PLACEMENT = StringFog.decrypt("", "");
    public static final String ACTION_GET_PLACEMENT = StringFog.decrypt("", "");
    public static final String ACTION_SET_NETWORK_NAME = StringFog.decrypt("", "");
    public static final String ACTION_GET_NETWORK_NAME = StringFog.decrypt("", "");
    public static final String ACTION_SET_SDK_VERSION = StringFog.decrypt("", "");
    public static final String ACTION_GET_SDK_VERSION = StringFog.decrypt("", "");
    public static final String ACTION_SET_ADVERTISING_ID = StringFog.decrypt("", "");
    public static final String ACTION_GET_ADVERTISING_ID = StringFog.decrypt("", "");
    public static final String ACTION_SET_BUNDLE_ID = StringFog.decrypt("", "");
    public static final String ACTION_GET_BUNDLE_ID = StringFog.decrypt("", "");
    public static final String ACTION_SET_APP_KEY = StringFog.decrypt("", "");
    public static final String ACTION_GET_APP_KEY = StringFog.decrypt("", "");
    public static final String ACTION_SET_DEVICE_ID = StringFog.decrypt("", "");
    public static final String ACTION_GET_DEVICE_ID = StringFog.decrypt("", "");
    public static final String ACTION_SET_USER_AGENT = StringFog.decrypt("", "");
    public static final String ACTION_GET_USER_AGENT = StringFog.decrypt("", "");
    public static final String ACTION_SET_REQUEST_ID = StringFog.decrypt("", "");
    public static final String ACTION_GET_REQUEST_ID = StringFog.decrypt("", "");
    public static final String ACTION_SET_SESSION_ID = StringFog.decrypt("", "");
    public static final String ACTION_GET_SESSION_ID = StringFog.decrypt("", "");
    public static final String ACTION_TO_JSON = StringFog.decrypt("", "");

    /**
     * Written by the SET actions and read back by the matching GET actions. Each field starts
     * null, so a GET issued before its SET returns null.
     */
    public String token;
    public String errorMessage;
    public String placement;
    public String networkName;
    public String sdkVersion;
    public String advertisingId;
    public String bundleId;
    public String appKey;
    public String deviceId;
    public String userAgent;
    public String requestId;
    public String sessionId;

    /**
     * The chain is checked top to bottom and the first equal constant wins, so if two constants
     * held equal strings the later branch would never run. Every SET branch falls through to the
     * final return null.
     */
    @Override public final Object invoke(AdMessageHandler messageHandler,
                                   String action,
                                   ArrayList<Object> args,
                                   CallContext callContext,
                                   AdCache scope) {
        try {
            // equals is called on the incoming name, so a null action throws NullPointerException.
            // The catch below turns that into an error report.
            if (action.equals(ACTION_SET_TOKEN)) {
                // castArgument picks and types argument 0. Anything it throws for a missing or
                // non-String argument is caught below, and the field is never assigned, so it
                // keeps its old value.
                token = castArgument(args, 0, String.class);
            } else if (action.equals(ACTION_GET_TOKEN)) {
                return token;
            } else if (action.equals(ACTION_SET_PLACEMENT)) {
                placement = castArgument(args, 0, String.class);
            } else if (action.equals(ACTION_GET_PLACEMENT)) {
                return placement;
            } else if (action.equals(ACTION_SET_NETWORK_NAME)) {
                networkName = castArgument(args, 0, String.class);
            } else if (action.equals(ACTION_GET_NETWORK_NAME)) {
                return networkName;
            } else if (action.equals(ACTION_SET_ERROR_MESSAGE)) {
                errorMessage = castArgument(args, 0, String.class);
            } else if (action.equals(ACTION_GET_ERROR_MESSAGE)) {
                return errorMessage;
            } else if (action.equals(ACTION_SET_SDK_VERSION)) {
                sdkVersion = castArgument(args, 0, String.class);
            } else if (action.equals(ACTION_GET_SDK_VERSION)) {
                return sdkVersion;
            } else if (action.equals(ACTION_SET_ADVERTISING_ID)) {
                advertisingId = castArgument(args, 0, String.class);
            } else if (action.equals(ACTION_GET_ADVERTISING_ID)) {
                return advertisingId;
            } else if (action.equals(ACTION_SET_BUNDLE_ID)) {
                bundleId = castArgument(args, 0, String.class);
            } else if (action.equals(ACTION_GET_BUNDLE_ID)) {
                return bundleId;
            } else if (action.equals(ACTION_SET_APP_KEY)) {
                appKey = castArgument(args, 0, String.class);
            } else if (action.equals(ACTION_GET_APP_KEY)) {
                return appKey;
            } else if (action.equals(ACTION_SET_DEVICE_ID)) {
                deviceId = castArgument(args, 0, String.class);
            } else if (action.equals(ACTION_GET_DEVICE_ID)) {
                return deviceId;
            } else if (action.equals(ACTION_SET_USER_AGENT)) {
                userAgent = castArgument(args, 0, String.class);
            } else if (action.equals(ACTION_GET_USER_AGENT)) {
                return userAgent;
            } else if (action.equals(ACTION_SET_REQUEST_ID)) {
                requestId = castArgument(args, 0, String.class);
            } else if (action.equals(ACTION_GET_REQUEST_ID)) {
                return requestId;
            } else if (action.equals(ACTION_SET_SESSION_ID)) {
                sessionId = castArgument(args, 0, String.class);
            } else if (action.equals(ACTION_GET_SESSION_ID)) {
                return sessionId;
            } else if (action.equals(ACTION_TO_JSON)) {
                // Builds a new JSONObject on each call, so changes to the returned object do not
                // affect the handler's fields.
                return toJson();
            } else {
                // Unknown action: hand it to the fallback request
                new TrackingRequest(
                        messageHandler,
                        scope,
                        ACTION_FALLBACK,
                        action).report(messageHandler.getRuleKey());
            }
        } catch (Exception e) {
            // Builds the error text by nesting one MessageBuilder result inside another, with the
            // action name innermost. It is then reported with the rule key from messageHandler and
            // the caught exception.
            String template = MessageBuilder.build("", "", new StringBuilder(),
                    MessageBuilder.build("", "", new StringBuilder(), action));
            RuleErrorReporter.report(messageHandler.getRuleKey(), template, e, null);
        }

        // Reached after every SET, after the fallback report and after a caught exception, so the
        // caller receives null in each of those cases.
        return null;
    }

    /**
     * putOpt skips null values, so a field that was never set is absent from the output instead of
     * appearing as JSON null. Only nine fields are written; networkName, requestId and sessionId
     * do not appear.
     */
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        // A JSONException from putOpt ends the sequence early, and the object is still returned
        // holding the keys put before the failure.
        try {
            json.putOpt(JsonKeys.TOKEN, token);
            json.putOpt(JsonKeys.ERROR_MESSAGE, errorMessage);
            json.putOpt(JsonKeys.PLACEMENT, placement);
            json.putOpt(JsonKeys.SDK_VERSION, sdkVersion);
            json.putOpt(JsonKeys.ADVERTISING_ID, advertisingId);
            json.putOpt(JsonKeys.BUNDLE_ID, bundleId);
            json.putOpt(JsonKeys.APP_KEY, appKey);
            json.putOpt(JsonKeys.DEVICE_ID, deviceId);
            json.putOpt(JsonKeys.USER_AGENT, userAgent);
        } catch (JSONException e) {
            // do nothing
        }

        return json;
    }
}
