/*
 * Holds one ad's settings, which script rules read and write by name through invoke. Invoke
 * compares the method name against a fixed set of name constants. Setters store argument 0 cast to
 * the field's type, and getters return the field. toJson packs the fields into a nested properties
 * object, and buildLabel turns placement and the skippable state into a text label. An unmatched
 * name is sent as a tracking request, an exception in any branch is reported against the handler's
 * rule key, and null is returned in both cases.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import resources.strings.ResourceStrings;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class BridgeProperties extends ArgumentUtils implements JsCallHandler {
    
    public static final String FALLBACK_ACTION = StringFog.decrypt("", "");
    public static final String SET_UNIT_ID = StringFog.decrypt("", "");
    public static final String GET_UNIT_ID = StringFog.decrypt("", "");
    public static final String SET_PLACEMENT = StringFog.decrypt("", "");
    public static final String GET_PLACEMENT = StringFog.decrypt("", "");
    public static final String SET_TIMEOUT = StringFog.decrypt("", "");
    public static final String GET_TIMEOUT = StringFog.decrypt("", "");
    public static final String SET_SKIPPABLE = StringFog.decrypt("", "");
    public static final String GET_SKIPPABLE = StringFog.decrypt("", "");
    public static final String SET_SESSION = StringFog.decrypt("", "");
    public static final String GET_SESSION = StringFog.decrypt("", "");
    public static final String SET_MUTED = StringFog.decrypt("", "");
    public static final String GET_MUTED = StringFog.decrypt("", "");
    public static final String GET_LABEL = StringFog.decrypt("", "");
    public static final String TO_JSON_KEY = StringFog.decrypt(ResourceStrings.getString(624), "");
    
    public String unitId;
    public String placement = "";
    /**
     * -1 marks an unset timeout. toJson writes the timeout only when it is greater than -1, so a
     * value of 0 is written but the default is not.
     */
    public double timeout = -1;
    public boolean skippable;
    public String session;
    public boolean muted = false;
    
    public String buildLabel() {
        // Picks one of two fixed strings for the skippable state, which is passed to
        // MessageBuilder together with the placement text.
        String skippableState = skippable ? StringFog.decrypt("", "") : StringFog.decrypt("", "");
        return MessageBuilder.build("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(placement), skippableState);
    }
    
    public JSONObject toJson() {
        JSONObject result = new JSONObject();
        JSONObject properties = new JSONObject();
        // On Android's JSONObject, put with a null value removes the key, so a null unitId or
        // session is left out rather than written as null.
        try {
            properties.put(JsonKeys.UNIT_ID, unitId);
            if (timeout > -1) {
                properties.put(JsonKeys.TIMEOUT, timeout);
            }
            properties.put(JsonKeys.SESSION, session);
        } catch (JSONException ignored) {
        }
        try {
            // The mute flag and the properties wrapper are added only if unitId, timeout or
            // session was written. If all three are unset, the result is an empty object even when
            // muted is true.
            if (properties.length() > 0) {
                if (muted) {
                    properties.put(JsonKeys.MUTED, true);
                }
                result.put(JsonKeys.PROPERTIES, properties);
            }
        } catch (JSONException ignored) {
        }
        return result;
    }
    
    @Override
    public Object invoke(AdMessageHandler context, String methodName, ArrayList<Object> arguments, CallContext callContext, AdCache scope) {
        try {
            if (methodName.equals(SET_UNIT_ID)) {
                unitId = castArgument(arguments, 0, String.class);
            } else if (methodName.equals(GET_UNIT_ID)) {
                return unitId;
            } else if (methodName.equals(SET_PLACEMENT)) {
                placement = castArgument(arguments, 0, String.class);
            } else if (methodName.equals(GET_PLACEMENT)) {
                return placement;
            } else if (methodName.equals(SET_TIMEOUT)) {
                timeout = castArgument(arguments, 0, Double.class);
            } else if (methodName.equals(GET_TIMEOUT)) {
                return timeout;
            } else if (methodName.equals(SET_SKIPPABLE)) {
                skippable = castArgument(arguments, 0, Boolean.class);
            } else if (methodName.equals(GET_SKIPPABLE)) {
                return skippable;
            } else if (methodName.equals(SET_SESSION)) {
                session = castArgument(arguments, 0, String.class);
            } else if (methodName.equals(GET_SESSION)) {
                return session;
            } else if (methodName.equals(SET_MUTED)) {
                // Unlike the other setters, which fall through to return null, this one returns
                // the newly stored value.
                muted = castArgument(arguments, 0, Boolean.class);
                return muted;
            } else if (methodName.equals(GET_MUTED)) {
                return muted;
            } else if (methodName.equals(GET_LABEL)) {
                return buildLabel();
            } else if (methodName.equals(TO_JSON_KEY)) {
                return toJson();
            } else {
                // A name outside the known set is not treated as an error: it is sent as a
                // tracking request tagged with the fallback action and that name, and null is
                // returned.
                new TrackingRequest(context, scope, FALLBACK_ACTION, methodName).report(context.getRuleKey());
            }
        } catch (Exception e) {
            // Any exception, such as a failed cast, is reported with the method name in the
            // message and then swallowed. If the cast fails before the assignment, the field keeps
            // its old value.
            RuleErrorReporter.report(context.getRuleKey(), MessageBuilder.build("", "", MessageBuilder.append("", "", new StringBuilder(), methodName)), e, null);
        }
        return null;
    }
}
