/*
 * Holds the SDK's remote configuration as one JSON object and answers flag, limit and endpoint
 * queries from it, each with a fixed default when its key is absent. init must run first: it opens
 * SecureStorage, creates the main-thread Handler and four sub-config holders that share one
 * EventPayloadBuilder, then applies the cached config. start then clears the ready flag, gathers
 * device info and hands an InitPayload to an AdFetchTask on its own executor, with a
 * ServerResponseHandler for the reply. The ready flag and several accessors synchronize on the
 * instance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigManager extends AdapterBase {

    public static final String LOG_TAG = StringFog.decrypt("", "");
    public static final String CONFIG_STORAGE_KEY = StringFog.decrypt("", "");
    public static final String PREFS_NAME = StringFog.decrypt("", "");
    public static final String PREFS_KEY = StringFog.decrypt("", "");
    public static final String LAST_UPDATE_KEY;

    static {
        StringFog.decrypt("", "");
        LAST_UPDATE_KEY = StringFog.decrypt("", "");
    }

    public final String cacheKey = StringFog.decrypt("", "");

    {
        StringFog.decrypt("", "");
    }

    public final String shortTimeoutKey = StringFog.decrypt("", "");
    public final String longTimeoutKey = StringFog.decrypt("", "");
    public final String hostKey = StringFog.decrypt("", "");
    public final String debugKey = StringFog.decrypt("", "");
    public final String versionCheckBypassKey = StringFog.decrypt("", "");
    public final String sessionIdKey = StringFog.decrypt("", "");
    public final String extraParamsKey = StringFog.decrypt("", "");
    public final String scaleKey = StringFog.decrypt("", "");
    public final String testModeKey = StringFog.decrypt("", "");
    public final String maxCountKey = StringFog.decrypt("", "");
    public final String muteKey = StringFog.decrypt("", "");
    public final String bannerKey = StringFog.decrypt("", "");
    public final String defaultHostValue = StringFog.decrypt("", "");
    public final String interstitialKey = StringFog.decrypt("", "");
    public final String rewardedKey = StringFog.decrypt("", "");

    public final int initialTimeoutMillis = (int) TimeUnit.SECONDS.toMillis(5);
    /**
     * 12 hours is 43,200,000 ms, which still fits in an int.
     */
    public final int updateIntervalMillis = (int) TimeUnit.HOURS.toMillis(12);
    /**
     * Default delay of 3000 ms for the RetryTask that start schedules when no short-timeout value
     * is configured.
     */
    public final int shortTimeoutMillis = (int) TimeUnit.SECONDS.toMillis(3);
    /**
     * Default of 10000 ms returned by getTimeoutMillis when the config has no long-timeout value.
     */
    public final int longTimeoutMillis = (int) TimeUnit.SECONDS.toMillis(10);
    public final String enabledKey = StringFog.decrypt("", "");
    public final String defaultVersion = StringFog.decrypt("", "");
    public boolean testMode;
    public FlagUpdateTask readyCallback;
    public AppConfig limitsConfig;
    public NestedValueStore rulesConfig;
    public ConfigValueHolder sdkConfig;
    /**
     * Compared with getRetryLimit() in start: a retry is allowed only while this value differs
     * from the limit, so 0 against the default limit 3 allows it.
     */
    public int lastFetchMillis = 0;
    public SdkInitializer requestManager;
    public SdkSetupLink setupLink;
    public SecureStorage storage;
    public boolean ready;
    public RemoteConfig settings;
    public Handler mainHandler;
    public ArrayList queue;
    public java.util.List exclusions;
    public ArrayList listeners;
    public ConfigUrlKeys appInfo;
    public UserSettings userSettings;
    public ArrayList pendingRequests = null;
    public boolean initialized = false;

    @Override
    public final synchronized void setData(JSONObject data) {
        // When the config carries a nested flags object, its fields are merged into the top level
        // first, so the base and every holder below receive the same merged object.
        if (data.has(StringFog.decrypt("", ""))) {
            JSONObject flags = data.optJSONObject(StringFog.decrypt("", ""));
            JsonUtils.mergeInto(data, flags, false);
        }
        super.setData(data);
        settings.setData(data);
        limitsConfig.setData(data);
        rulesConfig.setData(data);
        sdkConfig.setData(data);
    }

    @Override
    public final synchronized boolean isReady() {
        return ready;
    }

    public final synchronized void resetReady() {
        ready = false;
    }

    /**
     * Posts a ShutdownTask to the main thread; once release has nulled mainHandler this does
     * nothing.
     */
    public final synchronized void postUpdate() {
        if (mainHandler != null)
            mainHandler.post(new ShutdownTask(this));
    }

    public final boolean isEnabled() {
        return getData().optBoolean(enabledKey, false);
    }

    public final synchronized SdkInitializer getRequestManager() {
        return requestManager;
    }

    /**
     * Defaults to 3 when the key is absent; start compares it with lastFetchMillis.
     */
    public final int getRetryLimit() {
        return getData().optInt(StringFog.decrypt("", ""), 3);
    }

    public final void loadConfigSnapshot() {
        // The snapshot is loaded only when the rewarded flag is set; otherwise the holder is left
        // untouched.
        if (isRewardedEnabled()) {
            final PendingStateHolder holder = PendingStateHolder.INSTANCE;
            try {
                // lazily fetches the state once, with double-checked locking
                if (holder.snapshot == null) {
                    synchronized (holder) {
                        if (holder.snapshot == null) {
                            // If no session is registered or check returns null, snapshot stays
                            // null and a later call tries again.
                            final IntegrityChecker provider = SdkSessionHolder.INSTANCE.session;
                            final IntegritySnapshot state = provider == null ? null : provider.check();
                            if (state != null)
                                holder.snapshot = state;
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure during the check is logged and swallowed, so callers never see it.
                AdQualityLogger.logErrorDetailed(PendingStateHolder.TAG, PendingStateHolder.TAG, StringFog.decrypt("", ""), e, null, false);
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        // Reads the flag stored under testModeKey, false when absent.
        return getData().optBoolean(testModeKey);
    }

    @Override
    public final synchronized void release() {
        // Pending main-thread callbacks are dropped and the handler nulled before release work
        // moves to a background thread, so postUpdate stops posting. Requires init to have created
        // mainHandler.
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler = null;
        TaskRunner.postToBackground(new ReleaseRunnable(this));
    }

    @Override
    public final boolean isMuted() {
        return getData().optBoolean(muteKey);
    }

    @Override
    public final boolean isBannerEnabled() {
        // Banner and interstitial default to enabled when their keys are absent, while rewarded
        // and the enabled flag default to disabled.
        return getData().optBoolean(StringFog.decrypt("", ""), true);
    }

    @Override
    public final boolean isInterstitialEnabled() {
        return getData().optBoolean(StringFog.decrypt("", ""), true);
    }

    @Override
    public final boolean isRewardedEnabled() {
        return getData().optBoolean(rewardedKey, false);
    }

    @Override
    public final boolean isDebugLogging() {
        return getData().optBoolean(StringFog.decrypt("", ""), false);
    }

    @Override
    public final synchronized boolean isReady2() {
        // Same result as isReady, under the same lock.
        return ready;
    }

    @Override
    public final String getEndpoint() {
        String endpoint;
        if (getData() != null) {
            // A missing or empty endpoint falls back to the payload builder's value for
            // PARAM_KEY_ONE, or PARAM_KEY_THREE when that is missing; callback is the builder set
            // in init. Null only when there is no data at all.
            endpoint = getData().optString(StringFog.decrypt("", ""));
            if (TextUtils.isEmpty(endpoint))
                endpoint = callback.payload.optString(EventPayloadBuilder.PARAM_KEY_ONE, EventPayloadBuilder.PARAM_KEY_THREE);
            return endpoint;
        } else
            return null;
    }

    @Override
    public final HashMap getPlacements() {
        HashMap placements = new HashMap<>();
        try {
            // Placements are stored as a JSON string, not an object; for example a string holding
            // keys a and b, each mapped to an object, yields two ConditionRule entries keyed a and
            // b.
            final String ids = getData().optString(StringFog.decrypt("", ""));
            if (!TextUtils.isEmpty(ids)) {
                final JSONObject idsData = new JSONObject(ids);
                // Absent, empty or malformed data leaves the result as the empty map created
                // above, never a partly filled one.
                final HashMap parsed = new HashMap<>();
                for (final Iterator<String> keys = idsData.keys(); keys.hasNext(); ) {
                    final String key = keys.next();
                    parsed.put(key, new ConditionRule(idsData.optJSONObject(key)));
                }
                placements = parsed;
            }
        } catch (JSONException e) {
            ErrorLogger.logException(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
        return placements;
    }

    @Override
    public final int getMaxCount() {
        synchronized (this) {
            // Defaults to 100.
            return getData().optInt(maxCountKey, 100);
        }
    }

    @Override
    public final int getTimeoutMillis() {
        return getData().optInt(longTimeoutKey, longTimeoutMillis);
    }

    @Override
    public final String getVersion() {
        return getData().optString(StringFog.decrypt("", ""), defaultVersion);
    }

    @Override
    public final void start(Context context, UserSettings userSettings, boolean delayInLoadMode) {
        this.userSettings = userSettings;
        if (delayInLoadMode) {
            // In delayed mode a RetryTask is scheduled on a background thread after the configured
            // short timeout, read from the shared AdapterBase instance, default 3000 ms.
            final RetryTask task = new RetryTask(this);
            final ConfigManager manager = (ConfigManager) AdapterBase.getInstance();
            TaskRunner.postToBackgroundDelayed(task, manager.getData().optInt(manager.shortTimeoutKey, manager.shortTimeoutMillis));
        }
        // Ready is cleared before the new fetch, so isReady reports false until something sets it
        // again.
        resetReady();

        JSONObject postData = new JSONObject();
        try {
            final String updated = storage.get(LAST_UPDATE_KEY);
            // An empty or missing stored timestamp counts as 0.
            long updatedTimeMills = !TextUtils.isEmpty(updated) ? Long.parseLong(updated) : 0L;
            DeviceInfoCollector collector = new DeviceInfoCollector(context, userSettings, updatedTimeMills);
            // Uses the request manager's connectivity state; if collection fails with a
            // JSONException, postData stays the empty object created above.
            postData = collector.collectDeviceInfo(new JSONObject(), getRequestManager().tracker.isConnected(), true, false);
        } catch (JSONException e) {
            AdQualityLogger.logErrorDetailed(LOG_TAG, LOG_TAG, StringFog.decrypt("", ""), e, null, false);
        }
        final SdkInitializer manager = getRequestManager();
        final ConfigUrlKeys configKeys = appInfo;
        final String path = StringFog.decrypt("", "");
        final String baseUrl = configKeys.baseUrl;
        // Null parts become empty strings instead of the text null.
        final String url = (baseUrl == null ? "" : baseUrl) + StringFog.decrypt("", "") + (path == null ? "" : path);
        // Example: with the enabled flag set, the default limit 3 and lastFetchMillis 0, canRetry
        // is true; it is false whenever the flag is off.
        final boolean canRetry = isEnabled() && lastFetchMillis != getRetryLimit();
        final ServerResponseHandler handler = new ServerResponseHandler(this, context, userSettings);
        if (!TextUtils.isEmpty(url)) {
            final InitPayload request = new InitPayload(postData, url, userSettings, context, canRetry);
            // An already initialized request manager gets no new fetch; only an error is logged.
            if (manager.initialized) {
                AdQualityLogger.logError(SdkInitializer.TAG_NAME, StringFog.decrypt("", ""));
            } else {
                final AdFetchTask requestTask = new AdFetchTask(manager, handler, request);
                try {
                    // Each fetch runs on a newly created single-thread executor; a failure to
                    // submit is logged, not thrown.
                    Executors.newSingleThreadExecutor().execute(requestTask);
                } catch (Throwable e) {
                    ErrorLogger.logException(PayloadDecryptor.TAG, StringFog.decrypt("", ""), e, false);
                }
            }
        } else {
            AdQualityLogger.logVerbose(SdkInitializer.TAG_NAME, SdkInitializer.TAG_NAME, StringFog.decrypt("", ""), true);
        }
    }

    @Override
    public final void init(Context context, SdkInitializer requestManager, ConfigUrlKeys appInfo, SdkSetupLink setupLink, boolean testMode) {
        // Storage is opened first because the cached config is read from it below.
        storage = new SecureStorage(context, PREFS_NAME, PREFS_KEY);
        this.requestManager = requestManager;
        ready = false;
        this.testMode = testMode;
        this.appInfo = appInfo;
        // Handler bound to the main looper, used by postUpdate and cleared by release.
        mainHandler = new Handler(Looper.getMainLooper());
        // One payload builder is shared by three holders and later stored as callback, which
        // getEndpoint reads.
        EventPayloadBuilder payload = new EventPayloadBuilder();
        settings = new RemoteConfig(payload);
        limitsConfig = new AppConfig(payload);
        rulesConfig = new NestedValueStore(payload);
        // All holders exist before setData, which forwards the config to each of them.
        sdkConfig = new ConfigValueHolder();

        JSONObject config;
        final String cached = storage.get(CONFIG_STORAGE_KEY);
        try {
            if (cached != null) {
                config = new JSONObject(cached);
            } else
                config = new JSONObject();
        } catch (JSONException ignore) {
            // A cached config that cannot be parsed starts from an empty object, as a missing one
            // does.
            config = new JSONObject();
        }
        setData(config);
        this.callback = payload;
        this.setupLink = setupLink;
        queue = new ArrayList<>();
        listeners = new ArrayList<>();
    }
}
