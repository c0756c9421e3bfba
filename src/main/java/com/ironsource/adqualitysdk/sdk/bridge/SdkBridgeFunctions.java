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

    public static boolean isCacheValid() {
        if (!AdapterBase.getInstance().isValid()) {
            return true;
        }
        PendingStateHolder holder = PendingStateHolder.INSTANCE;
        boolean mismatched = holder.mismatched;
        boolean valid = false;
        // compares the stored token with the one of the current session
        if (!mismatched && holder.token != null) {
            try {
                SessionToken expected = holder.token;
                IntegrityChecker session = SdkSessionHolder.INSTANCE.session;
                SessionToken current;
                if (session == null) {
                    current = null;
                } else {
                    current = session.getToken();
                }
                boolean equals;
                if (expected != null && current != null) {
                    equals = current.getValue().equals(expected.getValue());
                } else {
                    equals = false;
                }
                if (!equals) {
                    holder.mismatched = true;
                }
                valid = equals;
            } catch (Exception e) {
                String tag = PendingStateHolder.TAG;
                AdQualityLogger.logError(tag, tag,
                        StringFog.decrypt("", ""), e,
                        null, false);
                holder.mismatched = true;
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
        // reading the field makes sure PayloadDecryptor is initialised
        String tag = PayloadDecryptor.TAG;
        return Calendar.getInstance().getTimeInMillis();
    }

    public static String getSdkVersion() {
        return IronSourceAdQuality.getSDKVersion();
    }

    public static String getSessionId() {
        ConfigManager config = (ConfigManager) AdapterBase.getInstance();
        JSONObject data;
        synchronized (config) {
            data = config.data;
        }
        if (data.optBoolean(config.sessionIdKey)) {
            SessionInfo sessionInfo = config.sessionInfo;
            if (sessionInfo != null) {
                return sessionInfo.sessionId;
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
        return data.optBoolean(config.extraParamsKey) && config.sessionInfo != null
                ? new HashMap<>(config.sessionInfo.extraParams) : null;
    }

    public static long getTimestamp() {
        AdOverlayManager manager = AdOverlayManager.getInstance();
        OverlayState state;
        synchronized (manager) {
            state = manager.lastState;
        }
        return state.timestamp;
    }

    public static JSONObject getDeviceInfo() {
        AdOverlayManager manager = AdOverlayManager.getInstance();
        OverlayState state;
        synchronized (manager) {
            state = manager.lastState;
        }
        return JsonUtils.stateToJson(state.primary, state.secondary, state.timestamp, state.details);
    }

    public static String getConfigToken() {
        return ((ConfigManager) AdapterBase.getInstance()).sdkConfig.getCallback();
    }

    public static JSONObject getSettings() {
        ConfigSection section = ((ConfigManager) AdapterBase.getInstance()).sdkConfig;
        JSONObject data;
        synchronized (section) {
            data = section.data;
        }
        return data.optJSONObject(ConfigKeys.SETTINGS);
    }

    public static String getAdInfo(AdMessageHandler context) {
        return context.session.adMeta.info();
    }

    public static JSONObject getGlobalConfig() {
        ConfigSection section = ((ConfigManager) AdapterBase.getInstance()).sdkConfig;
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
        return context.session.adMeta.placement();
    }

    public static double getScale() {
        ConfigManager config = (ConfigManager) AdapterBase.getInstance();
        JSONObject data;
        synchronized (config) {
            data = config.data;
        }
        return data.optDouble(config.scaleKey, 1.0);
    }

    public static String getAdSource(AdMessageHandler context) {
        return context.adRecord.placementInfo.sourceName;
    }

    public static String getAdType(AdMessageHandler context) {
        return context.session.adSpec.type;
    }

    public static JSONObject getLocalConfig() {
        ConfigSection section = AdapterBase.getInstance();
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

    public static void reportError(ArrayList args) {
        String str = StringFog.decrypt("", "");
        AdQualityLogger.logInfo(str, str, (String) castArgument(args, 0, String.class), true);
    }

    public static UserDataStore createEventTracker() {
        return new UserDataStore();
    }

    public static Object getSettingValue(ArrayList args) {
        String str = (String) castArgument(args, 0, String.class);
        ConfigSection section = ((ConfigManager) AdapterBase.getInstance()).sdkConfig;
        JSONObject data;
        synchronized (section) {
            data = section.data;
        }
        JSONObject settings = data.optJSONObject(ConfigKeys.SETTINGS);
        return settings == null ? null : settings.opt(str);
    }

    public static String getAdUnitName(AdMessageHandler context) {
        return context.session.adSpec.unitName;
    }

    public static JsBridgeHandler createSessionManager() {
        return new JsBridgeHandler();
    }

    public static AdLoadSession getAdContext(AdMessageHandler context) {
        return context.session;
    }

    public static String getAdTypeName(ArrayList args) {
        return ISAdQualityAdType.fromInt((Integer) castArgument(args, 0, Integer.class)).name().toLowerCase();
    }

    public static BridgeDataModel createStorage() {
        return new BridgeDataModel();
    }

    public static JSONObject getAdJson(AdMessageHandler context) {
        return context.toJson();
    }

    public static void registerListener(AdMessageHandler context, AdCache callback, ArrayList args) {
        RuleNode ruleNode = (RuleNode) castArgument(args, 0, RuleNode.class);
        if (ruleNode == null) {
            return;
        }
        CallbackInvoker callbackInvoker = new CallbackInvoker(ruleNode, callback, context);
        context.session.callbacks.items.add(callbackInvoker);
    }

    public static void invokeCallback(AdMessageHandler context, ArrayList args) {
        context.dispatch((String) castArgument(args, 0, String.class),
                (JSONObject) castArgument(args, 1, JSONObject.class));
    }

    public static void dispatchEvent(ArrayList args) {
        String str = (String) castArgument(args, 0, String.class);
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
