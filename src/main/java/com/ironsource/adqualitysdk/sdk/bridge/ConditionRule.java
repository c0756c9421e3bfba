/*
 * Parses a version or membership condition from JSON and tests strings against it. The constructor
 * maps a type field onto one of four condition kinds, splits a values field into a list and reads
 * an optional target. matches then checks a given string either against the first value as a
 * version bound or for membership in the list. Any exception during the check gives false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import resources.strings.ResourceStrings;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class ConditionRule {

    public static final String TAG = StringFog.decrypt("", "");
    public final ConditionType type;
    public final List values;
    public final String target;
    public static final String MIN_VERSION;
    public static final String MAX_VERSION;
    public static final String ANY;

    static {
        // decoded values of these calls are not kept
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        MIN_VERSION = StringFog.decrypt("", "");
        MAX_VERSION = StringFog.decrypt(ResourceStrings.get(317), "");
        ANY = StringFog.decrypt("", "");
    }

    public ConditionRule(final JSONObject json) {
        int typeCode = -1;
        final String jsonType = json.optString(StringFog.decrypt("", ""));
        // The hashCode switch narrows the type and equals confirms it; an unknown or missing type
        // leaves typeCode at -1, which falls through to CONTAINS.
        switch (jsonType.hashCode()) {
            case 92611485:
                if (jsonType.equals(MIN_VERSION)) {
                    typeCode = 1;
                }
                break;
            case 93621297:
                if (jsonType.equals(MAX_VERSION)) {
                    typeCode = 2;
                }
                break;
            case 96946943:
                if (jsonType.equals(ANY)) {
                    typeCode = 0;
                }
                break;
            default:
        }
        switch (typeCode) {
            case 0:
                this.type = ConditionType.ANY;
                break;
            case 1:
                this.type = ConditionType.MIN;
                break;
            case 2:
                this.type = ConditionType.MAX;
                break;
            default:
                this.type = ConditionType.CONTAINS;
                break;
        }
        final String jsonValues = json.optString(StringFog.decrypt("", ""));
        // An empty or missing values field gives an empty list, so MIN and MAX rules then return
        // false and CONTAINS matches nothing.
        if (!TextUtils.isEmpty(jsonValues)) {
            // Arrays.asList returns a fixed-size list, and the version checks read only its first
            // element.
            this.values = Arrays.asList(jsonValues.split(StringFog.decrypt("", "")));
        } else {
            this.values = new ArrayList();
        }
        final String jsonTarget = json.optString(StringFog.decrypt("", ""));
        // The target becomes null when it is absent, empty or equal to one reserved string.
        this.target = TextUtils.isEmpty(jsonTarget)
                || jsonTarget.equals(StringFog.decrypt("", "")) ? null : jsonTarget;
    }

    /**
     * Returns whether the value satisfies this rule; target is not consulted here.
     */
    public final boolean matches(final String value) {
        try {
            // dispatches on the ordinal of the condition type
            switch (type.ordinal()) {
                case 0:
                    return true;
                case 1:
                    if (values.size() > 0) {
                        // This bound is inclusive: a value that compares equal, such as the same
                        // version, passes, because only a negative comparison fails.
                        return StringCodec.compareVersions(value, (String) values.get(0)) >= 0;
                    }
                    return false;
                case 2:
                    if (values.size() > 0) {
                        // This bound is exclusive: only a value comparing strictly below the first
                        // value passes, so an equal version fails.
                        return StringCodec.compareVersions(value, (String) values.get(0)) < 0;
                    }
                    return false;
                case 3:
                    return values.contains(value);
                default:
                    return false;
            }
        } catch (final Exception e) {
            // Any exception, including one thrown by the version comparison, is logged and counted
            // as no match.
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), e, false);
            return false;
        }
    }
}
