/*
 * Holds one ad's descriptive data and serves it to bridge callers by action name. Callers go
 * through invoke, which matches the action against the constants below and either returns a field,
 * changes it, or reports an unknown action. Plain fields hold title, source, URL, type and a tag
 * list, while a separate JSONObject of extras holds the custom values. toJson flattens the current
 * state into one JSON object, and the has-data action tells whether the plain fields hold
 * anything.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ad data model whose fields are read and written through named bridge calls.
 */
public final class BridgeDataModel extends ArgumentUtils implements JsCallHandler {

    // Module name and the call names handled by invoke.
    public static final String MODULE_NAME = StringFog.decrypt("", "");
    public static final String ACTION_GET_TITLE = StringFog.decrypt("", "");
    public static final String ACTION_SET_TITLE = StringFog.decrypt("", "");
    public static final String ACTION_GET_TYPE = StringFog.decrypt("", "");
    public static final String ACTION_SET_TYPE = StringFog.decrypt("", "");
    public static final String ACTION_GET_URL = StringFog.decrypt("", "");
    public static final String ACTION_SET_URL = StringFog.decrypt("", "");
    public static final String ACTION_GET_SOURCE = StringFog.decrypt("", "");
    public static final String ACTION_SET_SOURCE = StringFog.decrypt("", "");
    public static final String ACTION_GET_TAGS = StringFog.decrypt("", "");
    public static final String ACTION_ADD_TAG = StringFog.decrypt("", "");
    public static final String ACTION_ADD_TAGS = StringFog.decrypt("", "");
    public static final String ACTION_GET_CUSTOM_TITLE = StringFog.decrypt("", "");
    public static final String ACTION_SET_CUSTOM_TITLE = StringFog.decrypt("", "");
    public static final String ACTION_GET_CUSTOM_SOURCE = StringFog.decrypt("", "");
    public static final String ACTION_SET_CUSTOM_SOURCE = StringFog.decrypt("", "");
    public static final String ACTION_GET_CUSTOM_TAGS = StringFog.decrypt("", "");
    public static final String ACTION_SET_CUSTOM_TAGS = StringFog.decrypt("", "");
    public static final String ACTION_GET_CUSTOM_EXTRAS = StringFog.decrypt("", "");
    public static final String ACTION_SET_CUSTOM_EXTRAS = StringFog.decrypt("", "");
    public static final String ACTION_GET_EXTRAS = StringFog.decrypt("", "");
    public static final String ACTION_HAS_DATA = StringFog.decrypt("", "");
    public static final String ACTION_TO_JSON = StringFog.decrypt("", "");

    /**
     * Plain fields start null, and the tag list and extras start empty; both are final, so they
     * are changed in place but never replaced.
     */
    public String title;
    public String source;
    public AdType type;
    public String url;
    public final ArrayList tags = new ArrayList();
    public final JSONObject extras = new JSONObject();

    /**
     * Each branch either returns a value at once or changes state and falls through to the shared
     * null return. Any exception thrown while handling, such as a bad argument cast, is reported
     * with the rule key from the context, and null is returned.
     */
    @Override
    public final Object invoke(AdMessageHandler context, String action, ArrayList args, CallContext callback, AdCache scope) {
        try {
            if (action.equals(ACTION_GET_TITLE)) {
                return title;
            } else if (action.equals(ACTION_SET_TITLE)) {
                title = castArgument(args, 0, String.class);
            } else if (action.equals(ACTION_GET_TYPE)) {
                // Returns the numeric code of the type, not the enum, and null when no type has
                // been set.
                return type != null ? type.value : null;
            } else if (action.equals(ACTION_SET_TYPE)) {
                AdType adType;
                // If the cast yields null, unboxing it in the switch throws, the outer catch
                // reports it, and the stored type stays as it was.
                Integer typeInt = castArgument(args, 0, Integer.class);
                switch (typeInt) {
                    case -1:
                        adType = AdType.UNKNOWN;
                        break;
                    case 0:
                        adType = AdType.DEFAULT;
                        break;
                    case 1:
                        adType = AdType.VIDEO;
                        break;
                    case 2:
                        adType = AdType.BANNER;
                        break;
                    case 3:
                        adType = AdType.INTERSTITIAL;
                        break;
                    case 4:
                        adType = AdType.REWARDED;
                        break;
                    case 5:
                        adType = AdType.NATIVE;
                        break;
                    case 6:
                        adType = AdType.OFFERWALL;
                        break;
                    case 7:
                        adType = AdType.SPLASH;
                        break;
                    // Any number outside -1 to 7 clears the type to null. For example, setting 9
                    // makes a later get-type call return null rather than the code of UNKNOWN.
                    default:
                        adType = AdType.UNKNOWN;
                        adType = null;
                        break;
                }
                type = adType;
            } else if (action.equals(ACTION_GET_URL)) {
                return this.url;
            } else if (action.equals(ACTION_SET_URL)) {
                url = castArgument(args, 0, String.class);
            } else if (action.equals(ACTION_GET_SOURCE)) {
                return source;
            } else if (action.equals(ACTION_SET_SOURCE)) {
                source = castArgument(args, 0, String.class);
            } else if (action.equals(ACTION_GET_TAGS)) {
                // Returns the live list itself, so changes the caller makes to it show up in this
                // model and in toJson.
                return tags;
            } else if (action.equals(ACTION_ADD_TAG)) {
                String tag = castArgument(args, 0, String.class);
                // Empty or null tags and duplicates are skipped. Adding "a" twice leaves one "a"
                // in the list.
                if (!TextUtils.isEmpty(tag) && !tags.contains(tag)) {
                    tags.add(tag);
                }
            } else if (action.equals(ACTION_ADD_TAGS)) {
                // Each element gets the same empty and duplicate filter as a single add. A null
                // list throws inside the loop and is reported by the outer catch; tags added
                // before the throw stay in the list.
                List<String> newTags = (List<String>) castArgument(args, 0, List.class);
                for (String t : newTags) {
                    if (!TextUtils.isEmpty(t) && !tags.contains(t)) {
                        tags.add(t);
                    }
                }
            } else if (action.equals(ACTION_GET_CUSTOM_TITLE)) {
                // optString returns an empty string, not null, when the key is absent.
                return extras.optString(JsonKeys.KEY_TITLE);
            } else if (action.equals(ACTION_SET_CUSTOM_TITLE)) {
                String value = castArgument(args, 0, String.class);
                try {
                    // With org.json, putting a null value removes the key instead of storing it.
                    extras.put(JsonKeys.KEY_TITLE, value);
                } catch (JSONException ignored) {
                }
            } else if (action.equals(ACTION_GET_CUSTOM_SOURCE)) {
                // The custom source is kept in extras under the URL key.
                return extras.optString(JsonKeys.KEY_URL);
            } else if (action.equals(ACTION_SET_CUSTOM_SOURCE)) {
                String value = castArgument(args, 0, String.class);
                try {
                    extras.put(JsonKeys.KEY_URL, value);
                } catch (JSONException ignored) {
                }
            } else if (action.equals(ACTION_GET_CUSTOM_TAGS)) {
                // The custom tags are read from the extras entry under the source key, as a
                // string.
                return extras.optString(JsonKeys.KEY_SOURCE);
            } else if (action.equals(ACTION_SET_CUSTOM_TAGS)) {
                String value = castArgument(args, 0, String.class);
                try {
                    extras.put(JsonKeys.KEY_SOURCE, value);
                } catch (JSONException ignored) {
                }
            } else if (action.equals(ACTION_GET_CUSTOM_EXTRAS)) {
                // The custom extras are read from the extras entry under the tags key, as a
                // string.
                return extras.optString(JsonKeys.KEY_TAGS);
            } else if (action.equals(ACTION_SET_CUSTOM_EXTRAS)) {
                String value = castArgument(args, 0, String.class);
                try {
                    extras.put(JsonKeys.KEY_TAGS, value);
                } catch (JSONException ignored) {
                }
            } else if (action.equals(ACTION_GET_EXTRAS)) {
                // Returns the live extras object, not a copy.
                return extras;
            } else if (action.equals(ACTION_HAS_DATA)) {
                // Only title, URL, source and tags count here; a model with only a type or only
                // extras reports false.
                return !TextUtils.isEmpty(title) || !TextUtils.isEmpty(url)
                        || !TextUtils.isEmpty(source) || tags.size() > 0;
            } else if (action.equals(ACTION_TO_JSON)) {
                return toJson();
            } else {
                // An action that matches no constant is reported as a tracking request under this
                // module's name, using the context's rule key, and yields null.
                new TrackingRequest(
                        context,
                        scope,
                        MODULE_NAME,
                        action
                ).report(context.getRuleKey());
                return null;
            }
        } catch (Exception e) {
            // The message is built around the failing action name so the report shows which call
            // failed.
            String errorMessage = MessageBuilder.build(
                    "",
                    "",
                    MessageBuilder.append("", "", new StringBuilder(), action)
            );
            RuleErrorReporter.report(context.getRuleKey(), errorMessage, e, null);
        }
        return null;
    }

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // The type is written only alongside a title. A model with type VIDEO but no title
            // gets no type key.
            if (title != null) {
                json.putOpt(JsonKeys.KEY_TITLE, title);
                json.putOpt(JsonKeys.KEY_TYPE, type != null ? type.value : null);
            }
            // putOpt skips null values, so unset fields leave no key in the output.
            json.putOpt(JsonKeys.KEY_URL, url);
            json.putOpt(JsonKeys.KEY_SOURCE, source);
            if (tags.size() > 0) {
                json.putOpt(JsonKeys.KEY_TAGS, new JSONArray(tags));
            }
            if (extras.length() > 0) {
                // Extras are nested as their string form, not as a JSON object, so readers must
                // parse that value again.
                json.putOpt(JsonKeys.KEY_EXTRAS, extras.toString());
            }
        } catch (JSONException ignored) {
        }
        return json;
    }
}
