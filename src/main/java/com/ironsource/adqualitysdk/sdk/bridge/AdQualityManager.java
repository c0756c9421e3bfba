/*
 * Acts as the process-wide singleton behind the public ad-quality API. Each public call reads the
 * shutdown and initialization flags under this object's monitor and logs and returns early when
 * the state forbids the call; otherwise it updates the shared UserSettings or hands work to
 * TaskRunner background or main-thread tasks. Initialization resolves an Application from the
 * given context, merges or replaces the config, claims the initializing flag, checks the user id
 * and app key, and then posts an SdkSetupTask. startServices records the user id and either
 * applies a stored config snapshot or starts the ConfigManager fresh. shutdownInternal reports a
 * shutdown event, notifies the collected init listeners and tears down each collaborator in a
 * fixed order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdQualityManager extends IronSourceAdQuality {
    /**
     * Created lazily by getInstance. The static initializer resets it to null when the class
     * loads.
     */
    public static AdQualityManager instance;
    /**
     * Accumulates the init listeners from every doInitialize call that gets past validation, so
     * shutdownInternal can notify all of them later. The copy-on-write set lets the main-thread
     * notifier iterate while new listeners are added.
     */
    public final CopyOnWriteArraySet initListeners = new CopyOnWriteArraySet();
    public SecureStorage preferenceStore;
    public Storage sessionManager;
    public EventTracker eventTracker;
    public DataReporter dataReporter;
    public SdkInitializer receiverRegistry;
    public ActivityListenerRegistrar registrar;
    public ISAdQualityAdListener adListener;
    public ISAdQualitySegment segment;
    public Context appContext;
    public ISAdQualityConfig config;
    public SdkContextHolder serviceHolder;
    public final ConfigUrlKeys eventLock;
    /**
     * Shared by every user-facing setter. The reference is final, but its contents (consent flag,
     * device id, metadata cache, pending URL) are written outside the monitor.
     */
    public final UserSettings userSettings;
    /**
     * The lifecycle flags are read and written under this object's monitor, either through the
     * synchronized getters or through the static helpers below.
     */
    public boolean initialized;
    public boolean initializing;
    public boolean shutdown;
    public boolean started;
    public boolean ready;
    public ISAdQualityLogLevel logLevel;
    public static final String logTag = StringFog.decrypt("", "");
    /**
     * Key looked up in the ConfigManager placements during shutdown. A matching entry's target is
     * appended to the shutdown message.
     */
    public static final String cacheKey = StringFog.decrypt("", "");

    static {
        StringFog.decrypt("", "");
        instance = null;
    }

    /**
     * Every lifecycle flag starts false and the log level starts at INFO, so no public call gets
     * past its state checks until doInitialize runs.
     */
    public AdQualityManager() {
        this.userSettings = new UserSettings();
        this.initialized = false;
        this.initializing = false;
        this.shutdown = false;
        this.started = false;
        this.ready = false;
        this.logLevel = ISAdQualityLogLevel.INFO;
        this.eventLock = new ConfigUrlKeys();
    }

    /**
     * Creates the instance under the class lock, so concurrent first callers share one object. The
     * field is read again after the lock is released.
     */
    public static AdQualityManager getInstance() {
        synchronized (AdQualityManager.class) {
            if (instance == null) {
                instance = new AdQualityManager();
            }
        }
        return instance;
    }

    @Override
    public final void setUserConsent(boolean consent) {
        UserSettings userSettingsLocal;
        synchronized (this) {
            userSettingsLocal = this.userSettings;
        }
        userSettingsLocal.trackingEnabled = consent;
    }

    @Override
    public final void initialize(Context context, String appKey) {
        this.initialize(context, appKey, null);
    }

    @Override
    public final void initialize(Context context, String appKey, ISAdQualityConfig iSAdQualityConfig) {
        if (context instanceof Application) {
            this.doInitialize((Application)context, null, appKey, iSAdQualityConfig);
            return;
        }
        if (context != null && context.getApplicationContext() instanceof Application) {
            this.doInitialize((Application)context.getApplicationContext(), null, appKey, iSAdQualityConfig);
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity)context;
            this.doInitialize(activity.getApplication(), activity, appKey, iSAdQualityConfig);
            return;
        }
        String message = StringFog.decrypt("", "");
        AdQualityLogger.logErrorForced(logTag, message);
        // Only the listeners of the config passed here are told about the failure. With a null
        // config nothing is notified, because notifyInitListeners ignores a null set.
        Set listeners = iSAdQualityConfig != null ? iSAdQualityConfig.getAdQualityInitListeners() : null;
        AdQualityManager.notifyInitListeners(listeners, ISAdQualityInitError.EXCEPTION_ON_INIT, message);
    }

    @Override
    public final synchronized void shutdown() {
        this.shutdownInternal(false);
    }

    @Override
    public final void changeUserId(String userId) {
        try {
            if (!this.validateUserId(userId)) {
                return;
            }
            UserSettings userSettingsLocal;
            synchronized (this) {
                userSettingsLocal = this.userSettings;
            }
            boolean sameUserId = userId.equals(userSettingsLocal.getDeviceId());
            boolean userIdChanged = !sameUserId;
            boolean inForeground = ActivityTracker.getInstance().isAppInForeground();
            // A new session task runs only when the id actually changes and the app is in the
            // foreground. Example: the same id while in the foreground starts no session, but
            // startServices still runs with userIdChanged=false.
            if (!sameUserId && inForeground) {
                EventTracker eventTracker = this.eventTracker;
                TaskRunner.runOffMainThread(new SessionStartTask(eventTracker));
            }
            this.startServices(this.appContext, userId, userIdChanged, true, inForeground);
        }
        catch (Exception exception) {
            // Any failure during the id change is logged with the id and swallowed, so the caller
            // never sees the exception.
            ErrorLogger.logExceptionDetailed(logTag, MessageBuilder.build("", "", new StringBuilder(), userId), exception, true, false, true);
        }
    }

    @Override
    public final void setConfig(ISAdQualityConfig iSAdQualityConfig) {
        boolean isShutdown;
        synchronized (this) {
            isShutdown = this.shutdown;
        }
        if (isShutdown) {
            AdQualityLogger.logErrorForced(logTag, StringFog.decrypt("", ""));
            return;
        }
        if (this.isInitializing()) {
            AdQualityLogger.logErrorForced(logTag, StringFog.decrypt("", ""));
            return;
        }
        this.config = iSAdQualityConfig;
    }

    @Override
    public final void setAdListener(ISAdQualityAdListener iSAdQualityAdListener) {
        boolean isShutdown;
        synchronized (this) {
            isShutdown = this.shutdown;
        }
        if (isShutdown) {
            AdQualityLogger.logErrorForced(logTag, StringFog.decrypt("", ""));
            return;
        }
        this.adListener = iSAdQualityAdListener;
    }

    @Override
    public final void setSegment(ISAdQualitySegment iSAdQualitySegment) {
        boolean isShutdown;
        synchronized (this) {
            isShutdown = this.shutdown;
        }
        if (isShutdown) {
            AdQualityLogger.logErrorForced(logTag, StringFog.decrypt("", ""));
            return;
        }
        TaskRunner.postToBackground(new SegmentSetter(this, iSAdQualitySegment));
    }

    public final synchronized void flush() {
    }

    @Override
    public final void setMetaData(String key, String value) {
        try {
            boolean isShutdown;
            synchronized (this) {
                isShutdown = this.shutdown;
            }
            if (isShutdown) {
                AdQualityLogger.logErrorForced(logTag, StringFog.decrypt("", ""));
                return;
            }
            if (!this.isInitialized()) {
                AdQualityLogger.logErrorForced(logTag, StringFog.decrypt("", ""));
                return;
            }
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                return;
            }
            // reserved keys skip the count and length limits
            if (!ReservedKeys.keys.contains(key)) {
                // Non-reserved keys are rejected when ReservedKeys.containsKey reports a conflict
                // with the current cache. They are also rejected when the key or the value is
                // longer than the allowed maximum of 64.
                if (ReservedKeys.containsKey(this.getUserSettings().cache, key)) {
                    AdQualityLogger.logErrorForced(logTag, StringFog.decrypt("", "") + key + StringFog.decrypt("", "") + "5" + StringFog.decrypt("", ""));
                    return;
                }
                if (!StringCodec.isWithinMaxLength(key, 64) || !StringCodec.isWithinMaxLength(value, 64)) {
                    AdQualityLogger.logErrorForced(logTag, StringFog.decrypt("", "") + key + StringFog.decrypt("", "") + "1" + StringFog.decrypt("", "") + "64" + StringFog.decrypt("", ""));
                    return;
                }
            }
            UserSettings userSettingsLocal = this.getUserSettings();
            if (key != null) {
                if (value == null) {
                    userSettingsLocal.cache.remove(key);
                } else {
                    userSettingsLocal.cache.put(key, value);
                }
            }
            // One specific key is also copied into pendingUrl, in addition to being stored in the
            // cache.
            if (StringFog.decrypt("", "").equals(key)) {
                this.getUserSettings().pendingUrl = value;
            }
        }
        catch (Exception exception) {
            // Exceptions are logged with the key and not rethrown.
            ErrorLogger.logExceptionDetailed(logTag, MessageBuilder.build("", "", new StringBuilder(), key), exception, true, false, true);
        }
    }

    /**
     * The ready flag can be set only before initialization and only while not shut down. The whole
     * method holds the monitor, so the checks and the write are atomic.
     */
    public final synchronized void prepare() {
        if (this.isShutdown()) {
            AdQualityLogger.logErrorForced(logTag, StringFog.decrypt("", ""));
            return;
        }
        if (this.isInitialized()) {
            AdQualityLogger.logErrorForced(logTag, StringFog.decrypt("", ""));
            return;
        }
        this.ready = true;
    }

    @Override
    public final void sendCustomMediationRevenue(ISAdQualityCustomMediationRevenue iSAdQualityCustomMediationRevenue) {
        boolean isShutdown;
        synchronized (this) {
            isShutdown = this.shutdown;
        }
        if (isShutdown) {
            AdQualityLogger.logErrorForced(logTag, StringFog.decrypt("", ""));
            return;
        }
        if (!this.isInitialized()) {
            AdQualityLogger.logErrorForced(logTag, StringFog.decrypt("", ""));
            return;
        }
        ActivityListenerRegistrar registrarLocal = this.registrar;
        if (iSAdQualityCustomMediationRevenue == null) {
            return;
        }
        if (iSAdQualityCustomMediationRevenue.getRevenue() < 0.0) {
            AdQualityLogger.logErrorForced(ActivityListenerRegistrar.TAG_NAME, StringFog.decrypt("", ""));
            return;
        }
        ISAdQualityMediationNetwork mediationNetwork = iSAdQualityCustomMediationRevenue.getMediationNetwork();
        // The mediation network must be non-null and map to a non-empty name. Only the
        // interstitial, video, rewarded video and rewarded ad types are then allowed.
        if (mediationNetwork != null && !TextUtils.isEmpty(ActivityListenerRegistrar.getNetworkName(mediationNetwork))) {
            ISAdQualityAdType adType = iSAdQualityCustomMediationRevenue.getAdType();
            if (adType != ISAdQualityAdType.INTERSTITIAL && adType != ISAdQualityAdType.VIDEO
                    && adType != ISAdQualityAdType.REWARDED_VIDEO && adType != ISAdQualityAdType.REWARDED) {
                AdQualityLogger.logErrorForced(ActivityListenerRegistrar.TAG_NAME, StringFog.decrypt("", ""));
                return;
            }
            CustomRevenueReporter reporter = new CustomRevenueReporter(registrarLocal, iSAdQualityCustomMediationRevenue);
            EventPayloadBuilder payload = ((ConfigManager) AdapterBase.getInstance()).callback;
            // Reporting is delayed by an integer read from the ConfigManager callback payload,
            // with a 3000 default. Example: no callback yet, so CustomRevenueReporter runs after
            // 3000 on the background handler.
            TaskRunner.postToBackgroundDelayed(reporter,
                    payload != null ? payload.payload.optInt(StringFog.decrypt("", ""), 3000) : 3000);
            return;
        }
        AdQualityLogger.logErrorForced(ActivityListenerRegistrar.TAG_NAME, StringFog.decrypt("", ""));
    }

    public final synchronized boolean isShutdown() {
        return this.shutdown;
    }

    public final synchronized boolean isInitialized() {
        return this.initialized;
    }

    public final synchronized boolean isReady() {
        return this.ready;
    }

    public final synchronized boolean isInitializing() {
        return this.initializing;
    }

    public final synchronized UserSettings getUserSettings() {
        return this.userSettings;
    }

    /**
     * Reads the config snapshot from the metadata cache and parses it as JSON. It returns null
     * when the entry is absent or is not valid JSON, and startServices then starts the
     * ConfigManager fresh.
     */
    public final JSONObject getStoredConfig() {
        UserSettings userSettingsLocal;
        synchronized (this) {
            userSettingsLocal = this.userSettings;
        }
        ConcurrentHashMap cache = userSettingsLocal.cache;
        if (cache != null && cache.containsKey(StringFog.decrypt("", ""))) {
            try {
                return new JSONObject((String) cache.get(StringFog.decrypt("", "")));
            } catch (JSONException exception) {
                return null;
            }
        }
        return null;
    }

    /**
     * A null config is replaced by a default built config, so the listener and user-id calls below
     * always have an object to work with.
     */
    public final void doInitialize(Application application, Activity activity, String appKey, ISAdQualityConfig config) {
        if (config == null) {
            config = new ISAdQualityConfig.Builder().build();
        }
        // a metadata flag can make the new config replace the earlier one instead of merging with it
        boolean replaceConfig;
        // With no earlier config there is nothing to merge, so the new one is used as is.
        if (this.config == null) {
            replaceConfig = true;
        } else {
            try {
                String metaValue = config.getMetaData().get(StringFog.decrypt("", ""));
                if (!TextUtils.isEmpty(metaValue)) {
                    replaceConfig = new JSONObject(metaValue).optBoolean(StringFog.decrypt("", ""));
                } else {
                    replaceConfig = false;
                }
            } catch (Throwable throwable) {
                replaceConfig = false;
            }
        }
        // Example: setConfig was called first, then initialize passes a config without the flag.
        // The two are merged, and the merged listeners are the ones notified.
        ISAdQualityConfig effectiveConfig = !replaceConfig ? ISAdQualityConfig.merge(this.config, config) : config;
        ISAdQualityInitError initError;
        String message;
        // Shutdown takes precedence over initializing, which takes precedence over initialized.
        // Only when none is set does this caller claim initializing. A second concurrent caller
        // therefore gets AD_QUALITY_ALREADY_INITIALIZED instead of starting a duplicate setup.
        synchronized (this) {
            if (this.shutdown) {
                initError = ISAdQualityInitError.AD_QUALITY_SDK_WAS_SHUTDOWN;
                message = StringFog.decrypt("", "");
            } else if (this.initializing) {
                initError = ISAdQualityInitError.AD_QUALITY_ALREADY_INITIALIZED;
                message = StringFog.decrypt("", "");
            } else if (this.initialized) {
                initError = ISAdQualityInitError.AD_QUALITY_ALREADY_INITIALIZED;
                message = StringFog.decrypt("", "");
            } else {
                this.initializing = true;
                initError = null;
                message = null;
            }
        }
        if (initError != null) {
            // Only the shutdown case is logged here, but every rejection reaches the listeners.
            if (initError == ISAdQualityInitError.AD_QUALITY_SDK_WAS_SHUTDOWN) {
                AdQualityLogger.logErrorForced(AdQualityManager.logTag, message);
            }
            AdQualityManager.notifyInitListeners(effectiveConfig.getAdQualityInitListeners(), initError, message);
            return;
        }
        // The check fails only when a user id was explicitly set but is empty. Leaving the id
        // unset passes. initializing is cleared so that a later corrected call can proceed.
        if (TextUtils.isEmpty(effectiveConfig.getUserId()) && effectiveConfig.isUserIdSet()) {
            String userIdMessage = StringFog.decrypt("", "");
            AdQualityLogger.logErrorForced(AdQualityManager.logTag, userIdMessage);
            synchronized (this) {
                this.initializing = false;
            }
            AdQualityManager.notifyInitListeners(effectiveConfig.getAdQualityInitListeners(), ISAdQualityInitError.ILLEGAL_USER_ID, userIdMessage);
            return;
        }
        // An empty app key also releases the initializing claim before the listeners are notified.
        if (TextUtils.isEmpty(appKey)) {
            String appKeyMessage = StringFog.decrypt("", "");
            AdQualityLogger.logErrorForced(AdQualityManager.logTag, appKeyMessage);
            synchronized (this) {
                this.initializing = false;
            }
            AdQualityManager.notifyInitListeners(effectiveConfig.getAdQualityInitListeners(), ISAdQualityInitError.ILLEGAL_APP_KEY, appKeyMessage);
            return;
        }
        synchronized (this) {
            // Listeners are kept only once validation succeeds. Rejected attempts notify their
            // listeners but do not keep them.
            this.initListeners.addAll(effectiveConfig.getAdQualityInitListeners());
        }
        // The activity tracker is attached on the calling thread before setup is posted, so
        // foreground checks are available to the background task.
        ActivityTracker.getInstance().attachContext(application, activity);
        TaskRunner.postToBackground(new SdkSetupTask(this, effectiveConfig, appKey, application, activity));
    }

    public final void startServices(Context context, String userId, boolean userIdChanged, boolean fromUserIdChange, boolean inForeground) {
        UserSettings userSettingsLocal;
        synchronized (this) {
            userSettingsLocal = this.userSettings;
        }
        // The previous id is captured before it is overwritten and is handed to DelayedTask, which
        // then has both the old and the new id.
        String previousUserId = userSettingsLocal.getDeviceId();
        this.getUserSettings().setDeviceId(userId);
        // A null id or the special value is logged as an error but does not stop the start
        // sequence.
        if (userId == null) {
            AdQualityLogger.logErrorForced(logTag, StringFog.decrypt("", ""));
        } else if (userId.equals(StringFog.decrypt("", ""))) {
            AdQualityLogger.logErrorForced(logTag,
                    MessageBuilder.append("", "", new StringBuilder(), userId)
                    .append(StringFog.decrypt("", "")).toString());
        } else {
            String tag = logTag;
            AdQualityLogger.logInfo(tag, tag, MessageBuilder.build("", "", new StringBuilder(), userId), true);
        }
        AdapterBase adapterBase = AdapterBase.getInstance();
        DelayedTask delayedTask = new DelayedTask(this, userIdChanged, context, fromUserIdChange, previousUserId, inForeground);
        ConfigManager configManager = (ConfigManager) adapterBase;
        Handler handler = configManager.mainHandler;
        // The listener registration is posted only when the ConfigManager already has a main
        // handler. Otherwise DelayedTask is never scheduled from here.
        if (handler != null) {
            handler.post(new RegisterListenerTask(configManager, delayedTask));
        }
        JSONObject storedConfig = this.getStoredConfig();
        // A stored snapshot is applied directly to the ConfigManager, and the return skips the
        // fresh start call. Without a snapshot, start is called with the current settings.
        if (storedConfig != null) {
            AdapterBase storedAdapter = AdapterBase.getInstance();
            UserSettings settings = this.getUserSettings();
            ConfigManager storedManager = (ConfigManager) storedAdapter;
            storedManager.userSettings = settings;
            storedManager.setData(storedConfig);
            storedManager.loadConfigSnapshot();
            storedManager.postUpdate();
            return;
        }
        AdapterBase.getInstance().start(context, this.getUserSettings(), true);
    }

    /**
     * Runs only from the initialized, not-shut-down state. A repeated call is logged and ignored.
     * fromError picks both the message suffix and the reason stored in the event.
     */
    public final synchronized void shutdownInternal(boolean fromError) {
        try {
            if (this.isShutdown()) {
                AdQualityLogger.logErrorForced(logTag, StringFog.decrypt("", ""));
                return;
            }
            if (!this.isInitialized()) {
                AdQualityLogger.logErrorForced(logTag, StringFog.decrypt("", ""));
                return;
            }
            String message = StringFog.decrypt("", "");
            if (fromError) {
                message = message + StringFog.decrypt("", "");
            }
            JSONObject eventData = new JSONObject();
            String reasonData;
            String reasonKey;
            if (fromError) {
                reasonData = "";
                reasonKey = "";
            } else {
                reasonData = "";
                reasonKey = "";
            }
            String reason = StringFog.decrypt(reasonData, reasonKey);
            try {
                eventData.put(StringFog.decrypt("", ""), reason);
            } catch (JSONException exception) {
            }
            // The event is tracked before the shutdown flag and the teardown, so it goes out while
            // the tracker is still active.
            this.eventTracker.trackEvent(StringFog.decrypt("", ""), eventData);
            ConfigManager configManager = (ConfigManager) AdapterBase.getInstance();
            String key = cacheKey;
            String entryValue = null;
            ConditionRule entry;
            if (key != null) {
                entry = (ConditionRule) configManager.getPlacements().get(key);
            } else {
                entry = null;
            }
            if (entry != null) {
                entryValue = entry.target;
            }
            if (!TextUtils.isEmpty(entryValue)) {
                message = message + StringFog.decrypt("", "") + entryValue;
            }
            AdQualityLogger.logDebugForced(logTag, message);
            // Every listener collected across init calls is told the SDK was shut down, on the
            // main thread.
            AdQualityManager.notifyInitListeners(this.initListeners, ISAdQualityInitError.AD_QUALITY_SDK_WAS_SHUTDOWN, message);
            // The flag is set before teardown. If a teardown step throws, the catch below logs the
            // error, the remaining steps are skipped, and the SDK still counts as shut down.
            this.shutdown = true;
            AdapterBase.getInstance().release();
            LocalBroadcastRegistry.getInstance(this.appContext).pause();
            this.serviceHolder.reset();
            SdkInitializer registry = this.receiverRegistry;
            ConfigLock receiver = registry.tracker;
            // The receiver held by SdkInitializer's tracker is unregistered from its own context
            // before the tracker, session manager, overlay and shared state are reset.
            receiver.context.unregisterReceiver(receiver);
            registry.initialized = true;
            this.eventTracker.shutdown();
            this.sessionManager.startInit();
            AdOverlayManager.getInstance().stop();
            SharedState.reset();
        }
        catch (Exception exception) {
            ErrorLogger.logExceptionDetailed(logTag, StringFog.decrypt("", ""), exception, true, false, true);
        }
    }

    /**
     * Shared precondition for user-id changes: it returns false and logs after shutdown, before
     * initialization, or for a null or empty id.
     */
    public final boolean validateUserId(String userId) {
        boolean isShutdown;
        synchronized (this) {
            isShutdown = this.shutdown;
        }
        if (isShutdown) {
            AdQualityLogger.logErrorForced(logTag, StringFog.decrypt("", ""));
            return false;
        }
        if (!this.isInitialized()) {
            AdQualityLogger.logErrorForced(logTag, StringFog.decrypt("", ""));
            return false;
        }
        if (TextUtils.isEmpty(userId)) {
            AdQualityLogger.logErrorForced(logTag, StringFog.decrypt("", ""));
            return false;
        }
        return true;
    }

    /**
     * A null set is ignored. Otherwise InitListenerNotifier is posted to the main thread, so
     * listeners never run on the caller's thread.
     */
    public static void notifyInitListeners(Set set, ISAdQualityInitError error, String message) {
        if (set == null) return;
        InitListenerNotifier notifier = new InitListenerNotifier(set, error, message);
        TaskRunner.postToMainThread(notifier);
    }

    /**
     * The static helpers lock on the given manager, which is the same monitor the synchronized
     * instance methods use, so flag updates from other classes stay consistent with the checks
     * above.
     */
    public static boolean isStarted(AdQualityManager adQualityManager) {
        synchronized (adQualityManager) {
            return adQualityManager.started;
        }
    }

    public static void setStarted(AdQualityManager adQualityManager, boolean started) {
        synchronized (adQualityManager) {
            adQualityManager.started = started;
        }
    }

    public static void clearInitializing(AdQualityManager adQualityManager) {
        synchronized (adQualityManager) {
            adQualityManager.initializing = false;
        }
    }

    public static void markInitialized(AdQualityManager adQualityManager) {
        synchronized (adQualityManager) {
            adQualityManager.initialized = true;
        }
    }

    public static UserSettings getUserSettingsOf(AdQualityManager adQualityManager) {
        synchronized (adQualityManager) {
            return adQualityManager.userSettings;
        }
    }

    /**
     * The receiver is registered with TaskRunner's handler, so its callbacks run on that thread
     * rather than on the main thread. A registration failure is logged and not thrown.
     */
    public static void registerReceiver(AdQualityManager adQualityManager, Context context) {
        try {
            BatteryReceiver batteryReceiver = new BatteryReceiver();
            IntentFilter intentFilter = new IntentFilter(StringFog.decrypt("", ""));
            Handler handler = TaskRunner.handler;
            context.registerReceiver(batteryReceiver, intentFilter, null, handler);
        }
        catch (Throwable throwable) {
            String tag = logTag;
            AdQualityLogger.logErrorDetailed(tag, tag, StringFog.decrypt("", ""), throwable, null, true);
        }
    }

    public static void sendStoredData(AdQualityManager adQualityManager, Context context) {
        // Nothing is uploaded when no data is stored under this key.
        String storedData = adQualityManager.preferenceStore.get(StringFog.decrypt("", ""));
        if (TextUtils.isEmpty(storedData)) return;
        String uploaderName = StringFog.decrypt("", "");
        String cipherKey = StringFog.decrypt("", "");
        Context applicationContext = context.getApplicationContext();
        Uploader uploader = new Uploader(applicationContext, uploaderName);
        // The cipher is keyed by the SDK version, the package name and the install id, so the
        // encrypted payload is tied to this install.
        StringCipher cipher = new StringCipher(SdkInfo.version, applicationContext.getPackageName(), InstallIdProvider.getInstallId(applicationContext), cipherKey);
        String uploadKey = StringFog.decrypt("", "");
        try {
            uploader.upload(uploadKey, cipher.encrypt(storedData));
        }
        catch (Throwable throwable) {
            // a failed upload is dropped; the stored data is removed either way
        }
        adQualityManager.preferenceStore.remove(StringFog.decrypt("", ""));
    }
}
