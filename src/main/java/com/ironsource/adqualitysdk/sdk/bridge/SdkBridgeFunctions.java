/*
 * Static functions that expose SDK state to the rule engine. They read config flags and values
 * from the shared ConfigManager singleton, the latest touch point from AdOverlayManager and per-ad
 * details from an AdMessageHandler's session, and they also build helper objects. Argument-taking
 * functions read positional values from an ArrayList through castArgument. Listener registration
 * and event dispatch route rule nodes and events into session and manager state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import resources.text.ResourceStrings;

import android.app.Activity;
import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public final class SdkBridgeFunctions extends ArgumentUtils {
    /**
     * Key of the nested settings object inside the SDK config data, read by getSettings and
     * getSettingValue.
     */
    public static final String SETTINGS_KEY = StringFog.decrypt("", "");

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", ResourceStrings.getString(1185));
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    /**
     * Returns true whenever rewarded is disabled. Otherwise the result is true only when the
     * pending holder is not yet marked loaded, holds a snapshot, and the current session's
     * snapshot has equal formatIds.
     */
    public static boolean isCacheValid() {
        if (!AdapterBase.getInstance().isRewardedEnabled()) {
            return true;
        }
        PendingStateHolder holder = PendingStateHolder.INSTANCE;
        // The loaded flag is sticky within this method: once a mismatch or an exception sets it,
        // later calls skip the comparison and return false.
        boolean mismatched = holder.loaded;
        boolean valid = false;
        // compares the stored token with the one of the current session
        if (!mismatched && holder.snapshot != null) {
            try {
                IntegritySnapshot expected = holder.snapshot;
                IntegrityChecker session = SdkSessionHolder.INSTANCE.session;
                IntegritySnapshot current;
                if (session == null) {
                    current = null;
                } else {
                    current = session.snapshot;
                }
                boolean equals;
                // A missing snapshot on either side counts as a mismatch. For example, with no
                // session yet, current is null, equals is false and loaded becomes true.
                if (expected != null && current != null) {
                    equals = current.formatIds().equals(expected.formatIds());
                } else {
                    equals = false;
                }
                if (!equals) {
                    holder.loaded = true;
                }
                valid = equals;
            } catch (Exception e) {
                // Any failure during the comparison is logged and treated as a mismatch, so valid
                // stays false.
                AdQualityLogger.logErrorDetailed(PendingStateHolder.TAG, PendingStateHolder.TAG,
                        StringFog.decrypt("", ""), e,
                        null, false);
                holder.loaded = true;
            }
        }
        return valid;
    }

    public static boolean isTestMode() {
        return ((ConfigManager) AdapterBase.getInstance()).testMode;
    }

    public static boolean isAdapterInitialized() {
        return AdapterBase.getInstance().isInitialized();
    }

    public static long currentTimeMillis() {
        return Calendar.getInstance().getTimeInMillis();
    }

    public static String getSdkVersion() {
        return IronSourceAdQuality.getSDKVersion();
    }

    /**
     * Returns the session token only when the flag under sessionIdKey is true and user settings
     * exist, and null otherwise; optBoolean reads a missing key as false.
     */
    public static String getSessionId() {
        ConfigManager config = (ConfigManager) AdapterBase.getInstance();
        JSONObject data;
        // Only the reference to data is taken under the lock, and the reads that follow run
        // unlocked; the other readers here use the same pattern.
        synchronized (config) {
            data = config.data;
        }
        if (data.optBoolean(config.sessionIdKey)) {
            UserSettings sessionInfo = config.userSettings;
            if (sessionInfo != null) {
                return sessionInfo.sessionToken;
            }
        }
        return null;
    }

    public static HashMap getExtraParams() {
        ConfigManager config = (ConfigManager) AdapterBase.getInstance();
        JSONObject data;
        synchronized (config) {
            data = config.data;
        }
        // Returns a new HashMap built from the user settings cache, or null when the flag is off
        // or no settings are set.
        return data.optBoolean(config.extraParamsKey) && config.userSettings != null
                ? new HashMap<>(config.userSettings.cache) : null;
    }

    public static long getTimestamp() {
        AdOverlayManager manager = AdOverlayManager.getInstance();
        TouchPoint state;
        synchronized (manager) {
            state = manager.state;
        }
        return state.timestamp;
    }

    /**
     * Builds JSON from the last touch point's x, y, timestamp and elapsed realtime through
     * JsonUtils.buildRangeJson.
     */
    public static JSONObject getDeviceInfo() {
        AdOverlayManager manager = AdOverlayManager.getInstance();
        TouchPoint state;
        synchronized (manager) {
            state = manager.state;
        }
        return JsonUtils.buildRangeJson(state.x, state.y, state.timestamp, state.elapsedRealtime);
    }

    public static String getConfigToken() {
        return ((ConfigManager) AdapterBase.getInstance()).sdkConfig.getStoredValue();
    }

    /**
     * Returns null when the config data holds no JSONObject under SETTINGS_KEY.
     */
    public static JSONObject getSettings() {
        DataHolder section = ((ConfigManager) AdapterBase.getInstance()).sdkConfig;
        JSONObject data;
        synchronized (section) {
            data = section.data;
        }
        return data.optJSONObject(SETTINGS_KEY);
    }

    public static String getAdInfo(AdMessageHandler context) {
        return context.session.adapterInfo.getVersion();
    }

    /**
     * Returns the stored config JSONObject reference itself, so any change the caller makes
     * affects the shared config.
     */
    public static JSONObject getGlobalConfig() {
        DataHolder section = ((ConfigManager) AdapterBase.getInstance()).sdkConfig;
        JSONObject data;
        synchronized (section) {
            data = section.data;
        }
        return data;
    }

    public static Activity getCurrentActivity() {
        return ActivityTracker.getInstance().getCurrentActivity();
    }

    public static String getAdPlacement(AdMessageHandler context) {
        return context.session.config.key;
    }

    public static double getScale() {
        ConfigManager config = (ConfigManager) AdapterBase.getInstance();
        JSONObject data;
        synchronized (config) {
            data = config.data;
        }
        // Falls back to 1.0 when the key is missing or its value cannot be read as a number.
        return data.optDouble(config.scaleKey, 1.0);
    }

    public static String getAdSource(AdMessageHandler context) {
        return context.session.name;
    }

    public static String getAdType(AdMessageHandler context) {
        return context.session.adInfo.getSdkVersion();
    }

    /**
     * Unlike getGlobalConfig, this locks the base adapter instance and returns the result of
     * JsonUtils.copyJson rather than the stored object.
     */
    public static JSONObject getLocalConfig() {
        DataHolder section = AdapterBase.getInstance();
        JSONObject data;
        synchronized (section) {
            data = section.data;
        }
        return JsonUtils.copyJson(data, false);
    }

    public static Context getContext(AdMessageHandler context) {
        return context.session.context;
    }

    public static BridgeProperties createBuilder() {
        return new BridgeProperties();
    }

    /**
     * Logs argument 0 as an info message, passing one string as both of the first two log
     * arguments.
     */
    public static void reportError(ArrayList args) {
        String str = StringFog.decrypt("", "");
        AdQualityLogger.logInfo(str, str, castArgument(args, 0, String.class), true);
    }

    public static UserDataStore createEventTracker() {
        return new UserDataStore();
    }

    /**
     * Looks up argument 0 in the settings object and returns null if that object is absent; opt
     * also yields null for a missing key.
     */
    public static Object getSettingValue(ArrayList args) {
        String str = castArgument(args, 0, String.class);
        DataHolder section = ((ConfigManager) AdapterBase.getInstance()).sdkConfig;
        JSONObject data;
        synchronized (section) {
            data = section.data;
        }
        JSONObject settings = data.optJSONObject(SETTINGS_KEY);
        return settings == null ? null : settings.opt(str);
    }

    public static String getAdUnitName(AdMessageHandler context) {
        return context.session.adInfo.name;
    }

    public static JsBridgeHandler createSessionManager() {
        return new JsBridgeHandler();
    }

    public static AdLoadSession getAdContext(AdMessageHandler context) {
        return context.session;
    }

    /**
     * Maps the integer in argument 0 to an ISAdQualityAdType and returns its constant name in
     * lower case.
     */
    public static String getAdTypeName(ArrayList args) {
        return ISAdQualityAdType.fromInt(castArgument(args, 0, Integer.class)).name().toLowerCase();
    }

    public static BridgeDataModel createStorage() {
        return new BridgeDataModel();
    }

    public static JSONObject getAdJson(AdMessageHandler context) {
        return context.buildBaseInfo();
    }

    /**
     * Wraps rule node argument 0 in a new CallbackInvoker bound to this context and callback, then
     * appends it to the session's event reporter listeners. A null node is ignored, and each call
     * adds a new invoker.
     */
    public static void registerListener(AdMessageHandler context, AdCache callback, ArrayList args) {
        RuleNode ruleNode = castArgument(args, 0, RuleNode.class);
        if (ruleNode == null) {
            return;
        }
        CallbackInvoker callbackInvoker = new CallbackInvoker(ruleNode, callback, context);
        context.session.eventReporter.listeners.add(callbackInvoker);
    }

    /**
     * Sends the event named by argument 0 with JSON payload argument 1 through the handler's
     * sendEvent.
     */
    public static void invokeCallback(AdMessageHandler context, ArrayList args) {
        context.sendEvent(castArgument(args, 0, String.class),
                castArgument(args, 1, JSONObject.class));
    }

    /**
     * Forwards event name argument 0 and list argument 1 to the manager's session manager;
     * dispatch runs outside the lock, and the event is dropped when no session manager is set.
     */
    public static void dispatchEvent(ArrayList args) {
        String str = castArgument(args, 0, String.class);
        List listArgument = getListArgument(args, 1);
        AdQualityManager instance = AdQualityManager.getInstance();
        Storage sessionManager;
        synchronized (instance) {
            sessionManager = instance.sessionManager;
        }
        if (sessionManager != null) {
            sessionManager.dispatchEvent(str, listArgument);
        }
    }
}
