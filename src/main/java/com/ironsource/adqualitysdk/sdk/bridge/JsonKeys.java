/*
 * Holds 49 string constants. Each is produced by StringFog.decrypt when the class is first
 * initialized, so every key is decoded once and then shared by all readers. The class cannot be
 * instantiated.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// JSON keys of the events and payloads the SDK builds (hidden strings).
public final class JsonKeys {
    /**
     * These values are computed at runtime, so they are not compile-time constants and are not
     * inlined into callers. Every read loads them from this class, and the first read triggers its
     * initialization. Fields are in ASCII order of their names, with underscore sorting after
     * letters. Keeping that order makes a repeated name easy to spot, which matters because two
     * fields that decode to the same text would write the same JSON entry.
     */
    public static final String AC_TD_KEY = StringFog.decrypt("", "");
    public static final String ADDITIONAL = StringFog.decrypt("", "");
    public static final String ADVERTISING_ID = StringFog.decrypt("", "");
    public static final String AD_TYPE = StringFog.decrypt("", "");
    public static final String APP_KEY = StringFog.decrypt("", "");
    public static final String APP_STATUS_KEY = StringFog.decrypt("", "");
    public static final String BUNDLE_ID = StringFog.decrypt("", "");
    public static final String DEVICE_ID = StringFog.decrypt("", "");
    public static final String ERROR_MESSAGE = StringFog.decrypt("", "");
    public static final String EVENTS = StringFog.decrypt("", "");
    public static final String EVENT_DATA_KEY = StringFog.decrypt("", "");
    public static final String EVENT_ERROR_KEY = StringFog.decrypt("", "");
    public static final String EVENT_ID = StringFog.decrypt("", "");
    public static final String EVENT_KEYS = StringFog.decrypt("", "");
    public static final String EVENT_NAME_KEY = StringFog.decrypt("", "");
    public static final String EVENT_PARAMS_KEY = StringFog.decrypt("", "");
    public static final String EVENT_SOURCE_KEY = StringFog.decrypt("", "");
    public static final String EVENT_STATE_KEY = StringFog.decrypt("", "");
    public static final String EVENT_TIME_KEY = StringFog.decrypt("", "");
    public static final String EXTRAS = StringFog.decrypt("", "");
    /**
     * Some names look like pairs, such as EXTRAS and KEY_EXTRAS, TAGS and KEY_TAGS, and SOURCES
     * and KEY_SOURCE. Nothing in this class ties the members of a pair together, so use the exact
     * field that the reading side uses.
     */
    public static final String INTERNAL_KEY = StringFog.decrypt("", "");
    public static final String KEY_AD_ID = StringFog.decrypt("", "");
    public static final String KEY_EXTRAS = StringFog.decrypt("", "");
    public static final String KEY_SESSION_ID = StringFog.decrypt("", "");
    public static final String KEY_SOURCE = StringFog.decrypt("", "");
    public static final String KEY_STATE = StringFog.decrypt("", "");
    public static final String KEY_TAGS = StringFog.decrypt("", "");
    public static final String KEY_TITLE = StringFog.decrypt("", "");
    public static final String KEY_TYPE = StringFog.decrypt("", "");
    public static final String KEY_URL = StringFog.decrypt("", "");
    public static final String KEY_WINDOW_ATTACHED = StringFog.decrypt("", "");
    public static final String MUTED = StringFog.decrypt("", "");
    public static final String PLACEMENT = StringFog.decrypt("", "");
    public static final String PRIMARY_STATE = StringFog.decrypt("", "");
    public static final String PROPERTIES = StringFog.decrypt("", "");
    public static final String PROVIDER = StringFog.decrypt("", "");
    public static final String RULES = StringFog.decrypt("", "");
    public static final String SDK_VERSION = StringFog.decrypt("", "");
    public static final String SECONDARY_STATE = StringFog.decrypt("", "");
    public static final String SESSION = StringFog.decrypt("", "");
    public static final String SOURCES = StringFog.decrypt("", "");
    public static final String TAGS = StringFog.decrypt("", "");
    public static final String TARGETS = StringFog.decrypt("", "");
    public static final String TIMEOUT = StringFog.decrypt("", "");
    public static final String TIMESTAMP = StringFog.decrypt("", "");
    public static final String TOKEN = StringFog.decrypt("", "");
    public static final String UNIT_ID = StringFog.decrypt("", "");
    public static final String USER_AGENT = StringFog.decrypt("", "");
    public static final String USER_ID = StringFog.decrypt("", "");

    /**
     * The private constructor keeps the class a holder of constants only.
     */
    private JsonKeys() {
    }
}
