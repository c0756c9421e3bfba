/*
 * Holds user data that script code reads and changes through invoke: five ordered lists of unique
 * names (sources, targets, events, rules, tags), two optional StateLevel values, and a free-form
 * JSON extras object. invoke compares the incoming method name against the static key constants in
 * a fixed chain, so each name maps to one getter, adder, setter or extras accessor. Unmatched
 * names are reported through TrackingRequest, any exception is reported through RuleErrorReporter,
 * and in both cases null is returned. toJson folds the stored data into one object and drops the
 * empty parts. Nothing here synchronizes, so every caller shares the same mutable lists and
 * extras.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UserDataStore extends ArgumentUtils implements JsCallHandler {

    /**
     * Tag handed to TrackingRequest when invoke meets a method name it does not know; like every
     * constant below, it is produced once at class load by StringFog.decrypt.
     */
    public static final String logTag = StringFog.decrypt("", "");
    /**
     * Each constant from here down is a method name that invoke compares with equals, in the order
     * of its if-chain; the first match wins, so two constants with equal values would leave the
     * later branch unreachable.
     */
    public static final String sourceNamesKey = StringFog.decrypt("", "");
    public static final String targetNamesKey = StringFog.decrypt("", "");
    public static final String tagNamesKey = StringFog.decrypt("", "");
    public static final String ruleNamesKey = StringFog.decrypt("", "");
    public static final String eventNamesKey = StringFog.decrypt("", "");
    public static final String primaryStateKey = StringFog.decrypt("", "");
    public static final String secondaryStateKey = StringFog.decrypt("", "");
    public static final String addSourceNameKey = StringFog.decrypt("", "");
    public static final String addSourceNamesKey = StringFog.decrypt("", "");
    public static final String addTargetNameKey = StringFog.decrypt("", "");
    public static final String addTargetNamesKey = StringFog.decrypt("", "");
    public static final String addEventNameKey = StringFog.decrypt("", "");
    public static final String addEventNamesKey = StringFog.decrypt("", "");
    public static final String addRuleNameKey = StringFog.decrypt("", "");
    public static final String addRuleNamesKey = StringFog.decrypt("", "");
    public static final String addTagNameKey = StringFog.decrypt("", "");
    public static final String addTagNamesKey = StringFog.decrypt("", "");
    public static final String setPrimaryStateKey = StringFog.decrypt("", "");
    public static final String setSecondaryStateKey = StringFog.decrypt("", "");
    public static final String putSourceKey = StringFog.decrypt("", "");
    public static final String getSourceKey = StringFog.decrypt("", "");
    public static final String putTargetKey = StringFog.decrypt("", "");
    public static final String getTargetKey = StringFog.decrypt("", "");
    public static final String putTagKey = StringFog.decrypt("", "");
    public static final String getTagKey = StringFog.decrypt("", "");
    public static final String putRuleKey = StringFog.decrypt("", "");
    public static final String getRuleKey = StringFog.decrypt("", "");
    public static final String putEventKey = StringFog.decrypt("", "");
    public static final String getEventKey = StringFog.decrypt("", "");
    public static final String extrasKey = StringFog.decrypt("", "");
    public static final String setExtrasKey = StringFog.decrypt("", "");
    public static final String putAdditionalKey = StringFog.decrypt("", "");
    public static final String getAdditionalKey = StringFog.decrypt("", "");
    public static final String hasAnyNamesKey = StringFog.decrypt("", "");
    public static final String toJsonKey = StringFog.decrypt("", "");

    /**
     * These lists keep insertion order and hold no null, empty or repeated entries as long as they
     * are filled through addUnique; the getters in invoke return the live lists, so callers see
     * and may change these same objects.
     */
    public final ArrayList sourceNames = new ArrayList<>();
    public final ArrayList targetNames = new ArrayList<>();
    public final ArrayList eventNames = new ArrayList<>();
    public final ArrayList ruleNames = new ArrayList<>();
    public final ArrayList tagNames = new ArrayList<>();
    /**
     * Both stay null until a setter branch receives an integer from -1 to 6; toJson leaves them
     * out while they are null.
     */
    public StateLevel primaryState;
    public StateLevel secondaryState;
    /**
     * The SOURCES, TARGETS, TAGS, RULES, EVENTS and ADDITIONAL keys each hold a single string set
     * by the put branches; these are separate from the name lists, even though toJson reuses some
     * of the same keys at top level.
     */
    public JSONObject extras = new JSONObject();

    /**
     * Returns the requested value for getter names and null for every adder, setter and put
     * branch, since those fall through to the final return. The whole dispatch sits in one try, so
     * a bad argument from castArgument or any failing call is reported with the method name
     * instead of being thrown to the script.
     */
    @Override
    public final Object invoke(AdMessageHandler logSource, String methodName, ArrayList args, CallContext callContext, AdCache target) {
        try {
            // Dispatches the script call by its method name
            if (methodName.equals(sourceNamesKey)) {
                return sourceNames;
            } else if (methodName.equals(targetNamesKey)) {
                return targetNames;
            } else if (methodName.equals(tagNamesKey)) {
                return tagNames;
            } else if (methodName.equals(ruleNamesKey)) {
                return ruleNames;
            } else if (methodName.equals(eventNamesKey)) {
                return eventNames;
            } else if (methodName.equals(primaryStateKey)) {
                // Returns the StateLevel's value field rather than the enum object.
                return primaryState.value;
            } else if (methodName.equals(secondaryStateKey)) {
                return secondaryState.value;
            } else if (methodName.equals(addSourceNameKey)) {
                // Adders return null; an empty or already present name is ignored by addUnique.
                String name = castArgument(args, 0, String.class);
                addUnique(name, sourceNames);
            } else if (methodName.equals(addSourceNamesKey)) {
                // The list argument is cast without checking its elements; addAllUnique treats
                // each element as a String.
                List<String> names = castArgument(args, 0, List.class);
                addAllUnique(names, sourceNames);
            } else if (methodName.equals(addTargetNameKey)) {
                String name = castArgument(args, 0, String.class);
                addUnique(name, targetNames);
            } else if (methodName.equals(addTargetNamesKey)) {
                List<String> names = castArgument(args, 0, List.class);
                addAllUnique(names, targetNames);
            } else if (methodName.equals(addEventNameKey)) {
                String name = castArgument(args, 0, String.class);
                addUnique(name, eventNames);
            } else if (methodName.equals(addEventNamesKey)) {
                List<String> names = castArgument(args, 0, List.class);
                addAllUnique(names, eventNames);
            } else if (methodName.equals(addRuleNameKey)) {
                String name = castArgument(args, 0, String.class);
                addUnique(name, ruleNames);
            } else if (methodName.equals(addRuleNamesKey)) {
                List<String> names = castArgument(args, 0, List.class);
                addAllUnique(names, ruleNames);
            } else if (methodName.equals(addTagNameKey)) {
                String name = castArgument(args, 0, String.class);
                addUnique(name, tagNames);
            } else if (methodName.equals(addTagNamesKey)) {
                List<String> names = castArgument(args, 0, List.class);
                addAllUnique(names, tagNames);
            } else if (methodName.equals(setPrimaryStateKey)) {
                // Maps the script integer onto a StateLevel: -1 becomes LEVEL_MINUS_1, and 0 to 6
                // become LEVEL_0 to LEVEL_6, so 3 gives LEVEL_3. Any other value, such as 7, hits
                // the default, and the current state is kept rather than cleared.
                int state = castArgument(args, 0, Integer.class);
                StateLevel uState = null;
                switch (state) {
                    case -1: {
                        uState = StateLevel.LEVEL_MINUS_1;
                        break;
                    }
                    case 0: {
                        uState = StateLevel.LEVEL_0;
                        break;
                    }
                    case 1: {
                        uState = StateLevel.LEVEL_1;
                        break;
                    }
                    case 2: {
                        uState = StateLevel.LEVEL_2;
                        break;
                    }
                    case 3: {
                        uState = StateLevel.LEVEL_3;
                        break;
                    }
                    case 4: {
                        uState = StateLevel.LEVEL_4;
                        break;
                    }
                    case 5: {
                        uState = StateLevel.LEVEL_5;
                        break;
                    }
                    case 6: {
                        uState = StateLevel.LEVEL_6;
                        break;
                    }
                    default: {
                        uState = null;
                        break;
                    }
                }
                if (uState != null) {
                    primaryState = uState;
                }
            } else if (methodName.equals(setSecondaryStateKey)) {
                // Uses the same mapping as the primary setter, applied to secondaryState;
                // out-of-range input again leaves it unchanged.
                int state = castArgument(args, 0, Integer.class);
                StateLevel uState = null;
                switch (state) {
                    case -1: {
                        uState = StateLevel.LEVEL_MINUS_1;
                        break;
                    }
                    case 0: {
                        uState = StateLevel.LEVEL_0;
                        break;
                    }
                    case 1: {
                        uState = StateLevel.LEVEL_1;
                        break;
                    }
                    case 2: {
                        uState = StateLevel.LEVEL_2;
                        break;
                    }
                    case 3: {
                        uState = StateLevel.LEVEL_3;
                        break;
                    }
                    case 4: {
                        uState = StateLevel.LEVEL_4;
                        break;
                    }
                    case 5: {
                        uState = StateLevel.LEVEL_5;
                        break;
                    }
                    case 6: {
                        uState = StateLevel.LEVEL_6;
                        break;
                    }
                    default: {
                        uState = null;
                        break;
                    }
                }
                if (uState != null) {
                    secondaryState = uState;
                }
            } else if (methodName.equals(putSourceKey)) {
                String value = castArgument(args, 0, String.class);
                try {
                    // Stores one string under the SOURCES key of extras and replaces any earlier
                    // value; a JSONException from put is dropped, so the call still returns null.
                    extras.put(JsonKeys.SOURCES, value);
                } catch (JSONException e) {

                }
            } else if (methodName.equals(getSourceKey)) {
                // When the key is absent, optString gives the script an empty string rather than
                // null.
                return extras.optString(JsonKeys.SOURCES);
            } else if (methodName.equals(putTargetKey)) {
                String value = castArgument(args, 0, String.class);
                try {
                    extras.put(JsonKeys.TARGETS, value);
                } catch (JSONException e) {

                }
            } else if (methodName.equals(getTargetKey)) {
                return extras.optString(JsonKeys.TARGETS);
            } else if (methodName.equals(putTagKey)) {
                String value = castArgument(args, 0, String.class);
                try {
                    extras.put(JsonKeys.TAGS, value);
                } catch (JSONException e) {

                }
            } else if (methodName.equals(getTagKey)) {
                return extras.optString(JsonKeys.TAGS);
            } else if (methodName.equals(putRuleKey)) {
                String value = castArgument(args, 0, String.class);
                try {
                    extras.put(JsonKeys.RULES, value);
                } catch (JSONException e) {

                }
            } else if (methodName.equals(getRuleKey)) {
                return extras.optString(JsonKeys.RULES);
            } else if (methodName.equals(putEventKey)) {
                String value = castArgument(args, 0, String.class);
                try {
                    extras.put(JsonKeys.EVENTS, value);
                } catch (JSONException e) {

                }
            } else if (methodName.equals(getEventKey)) {
                return extras.optString(JsonKeys.EVENTS);
            } else if (methodName.equals(extrasKey)) {
                // Hands out the live extras object, so any change the caller makes to it shows up
                // in later reads and in toJson.
                return extras;
            } else if (methodName.equals(setExtrasKey)) {
                // The local name shadows the field, which is why the assignment uses this.extras;
                // the field is replaced with whatever JsonUtils.copyJson returns for the argument.
                JSONObject extras = castArgument(args, 0, JSONObject.class);
                this.extras = JsonUtils.copyJson(extras, false);
            } else if (methodName.equals(getAdditionalKey)) {
                return extras.optString(JsonKeys.ADDITIONAL);
            } else if (methodName.equals(putAdditionalKey)) {
                String value = castArgument(args, 0, String.class);
                try {
                    extras.put(JsonKeys.ADDITIONAL, value);
                } catch (JSONException e) {

                }
            } else if (methodName.equals(hasAnyNamesKey)) {
                // Only source, target and tag names count here, so a store holding just event or
                // rule names answers false.
                return sourceNames.size() > 0 || targetNames.size() > 0 || tagNames.size() > 0;
            } else if (methodName.equals(toJsonKey)) {
                return toJson();
            } else {
                // An unknown method name is not treated as an error: it is reported as a tracking
                // request under logTag with the rule key, and invoke returns null.
                new TrackingRequest(logSource, target, logTag, methodName).report(logSource.getRuleKey());
            }
        } catch (Exception e) {
            // The error is reported with the rule key and a message built from the method name,
            // and the exception never reaches the caller.
            RuleErrorReporter.report(logSource.getRuleKey(), MessageBuilder.build("", "", MessageBuilder.append("", "", new StringBuilder(), methodName)), e, null);

        }
        return null;
    }

    /**
     * Appends name only if it is non-empty and not yet present, which keeps first-seen order;
     * contains makes each call linear in the list size. A null list, or a null or empty name, does
     * nothing.
     */
    public static void addUnique(String name, List names) {
        if (names == null) {
            return;
        }

        if (!TextUtils.isEmpty(name) && !names.contains(name)) {
            names.add(name);
        }
    }

    /**
     * Feeds each element through addUnique, so [a, a, ""] adds a just once. A null list is
     * ignored; an element that is not a String raises ClassCastException, which the catch in
     * invoke reports.
     */
    public static void addAllUnique(List names, ArrayList uniqueNames) {
        if (names != null) {
            for (String name : (List<String>) names) {
                addUnique(name, uniqueNames);
            }
        }
    }

    /**
     * Builds a new object holding only the parts that carry data: each state when set, each
     * non-empty name list as a JSONArray, and extras in string form under EXTRAS. For example,
     * sources [a] with empty extras and no states gives just a SOURCES array. The top-level
     * SOURCES and similar keys hold arrays of names, unlike the single strings under those keys
     * inside extras.
     */
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (primaryState != null) {
                json.put(JsonKeys.PRIMARY_STATE, primaryState.value);
            }
            if (secondaryState != null) {
                json.put(JsonKeys.SECONDARY_STATE, secondaryState.value);
            }
            if (sourceNames.size() > 0) {
                json.put(JsonKeys.SOURCES, new JSONArray(sourceNames));
            }
            if (targetNames.size() > 0) {
                json.put(JsonKeys.TARGETS, new JSONArray(targetNames));
            }
            if (eventNames.size() > 0) {
                json.put(JsonKeys.EVENTS, new JSONArray(eventNames));
            }
            if (ruleNames.size() > 0) {
                json.put(JsonKeys.RULES, new JSONArray(ruleNames));
            }
            if (tagNames.size() > 0) {
                json.put(JsonKeys.TAGS, new JSONArray(tagNames));
            }
            if (extras.length() > 0) {
                // extras is stored as a JSON string rather than a nested object, so readers must
                // parse it again.
                json.putOpt(JsonKeys.EXTRAS, extras.toString());
            }
        } catch (JSONException ignored) {
        }
        return json;
    }
}
