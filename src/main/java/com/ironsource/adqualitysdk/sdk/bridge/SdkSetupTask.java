/*
 * Starts the SDK for one app key. It copies the caller's config into the manager and its user
 * settings, then builds storage, the config manager, the data reporter, the event tracker and the
 * session. It then starts services and marks the manager initialized. Order matters because later
 * objects are built from earlier ones: the event tracker uses the lock and user settings, and the
 * session uses the reporter and tracker. Work that needs the first config is posted to the config
 * manager's main handler, not run here. Any throwable is logged and reported to the init
 * listeners.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Map;
import java.util.UUID;

public final class SdkSetupTask extends SafeRunnable
{
    public SdkSetupTask(AdQualityManager manager, ISAdQualityConfig config, String appKey, Application application, Activity activity) {
        this.manager = manager;
        this.config = config;
        this.appKey = appKey;
        this.application = application;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        try
        {
            // adId starts as the caller's user id. When the config has no user id set, it is
            // replaced below by a stored or newly generated UUID.
            String adId = config.getUserId();
            ISAdQualityLogLevel logLevel = config.getLogLevel();
            synchronized (manager)
            {
                manager.logLevel = logLevel;
            }
            manager.flush();

            String TAG = StringFog.decrypt("", "");
            AdQualityLogger.logInfo(TAG, TAG, StringFog.decrypt("", "") + appKey, true);
            // application is used here without a null check. A null Application throws and ends in
            // the error branch below.
            LocalBroadcastRegistry serviceRegistry = LocalBroadcastRegistry.getInstance(application.getApplicationContext());
            serviceRegistry.resume();

            AdQualityManager.setStarted(manager, config.isTestMode());
            if (config.isTestMode())
                AdQualityLogger.logErrorForced(StringFog.decrypt("", ""), StringFog.decrypt("", ""));

            try
            {
                // A failed class lookup is ignored, so it never stops setup.
                Class.forName(StringFog.decrypt("", ""));
            }
            catch(Throwable t) { }

            // Screen size comes from the activity when one is given, otherwise from the
            // application context.
            if (activity != null)
                DeviceInfo.updateScreenSize(activity);
            else
            {
                if (application != null)
                    DeviceInfo.updateScreenSize(application.getApplicationContext());
            }

            AdQualityManager.getUserSettingsOf(manager).appKey = appKey;
            AdQualityManager.getUserSettingsOf(manager).sessionToken = config.getInitializationSource();
            AdQualityManager.getUserSettingsOf(manager).initialized = config.getCoppa();
            AdQualityManager.getUserSettingsOf(manager).adIdType = config.getDeviceIdType();
            // If user metadata was set - clear the current metadata (if any) and overwrite it with the new metadata.
            if (config.getMetaData() != null)
            {
                UserSettings settings = AdQualityManager.getUserSettingsOf(manager);
                Map<String, String> metaData = config.getMetaData();
                settings.cache.clear();
                if (metaData != null)
                    settings.cache.putAll(metaData);
                // When the new metadata holds this key, its value is also stored as pendingUrl.
                if (config.getMetaData().containsKey(StringFog.decrypt("", "")))
                    AdQualityManager.getUserSettingsOf(manager).pendingUrl = config.getMetaData().get(StringFog.decrypt("", ""));
            }

            Context appContext = application.getApplicationContext();
            manager.appContext = appContext;

            SdkSessionHolder sdkSessionHolder = SdkSessionHolder.INSTANCE;
            sdkSessionHolder.initialize(appContext, appKey);

            manager.receiverRegistry = new SdkInitializer(appContext);
            manager.preferenceStore = new SecureStorage(appContext, manager.eventLock.storeName, new String(new char[] { }));

            // Initialized with the context, receiver registry, event lock, a link back to this
            // task and the started flag. The handlers read below come from this same instance.
            AdapterBase.getInstance().init(appContext, manager.receiverRegistry, manager.eventLock, new SdkSetupLink(this), AdQualityManager.isStarted(manager));

            manager.dataReporter = new DataReporter(appContext, manager.receiverRegistry, manager.eventLock.endpoint);

            String str = PackageInfoUtils.getVersionName(appContext);
            AdapterBase readyBase = AdapterBase.getInstance();
            FlagUpdateTask flagUpdateTask = new FlagUpdateTask(this, str);
            ConfigManager readyManager = (ConfigManager) readyBase;
            Handler readyHandler = readyManager.mainHandler;
            // Without a main handler the flag update is not scheduled at all, and no error is
            // raised.
            if (readyHandler != null)
                readyHandler.post(new ReadyCallback(readyManager, flagUpdateTask));

            AdapterBase callbackBase = AdapterBase.getInstance();
            PendingTask pendingTask = new PendingTask(this);
            ConfigManager callbackManager = (ConfigManager) callbackBase;
            Handler callbackHandler = callbackManager.mainHandler;
            // PendingTask is posted the same way, wrapped in a DeferredTask, so it runs on the
            // config manager's handler.
            if (callbackHandler != null)
                callbackHandler.post(new DeferredTask(callbackManager, pendingTask));
            AdQualityManager.sendStoredData(manager, appContext);

            // The version name str is shared with the tracker and the session, and the tracker
            // learns whether setup began with an activity.
            manager.eventTracker = new EventTracker(appContext, AdQualityManager.getUserSettingsOf(manager), manager.eventLock, activity != null, str, new EventCallback(this));
            // With no caller-set user id, tracking is marked paused. A UUID from the tracker's
            // secure store is used instead; it is generated and saved only when none is stored, so
            // later launches reuse it.
            if (!config.isUserIdSet())
            {
                AdQualityManager.getUserSettingsOf(manager).paused = true;
                EventTracker tracker = manager.eventTracker;
                SecureStorage userStore = new SecureStorage(tracker.context, EventTracker.STORE_NAME, EventTracker.STORE_KEY);
                String userIdKey = EventTracker.UUID_KEY;
                adId = userStore.get(userIdKey);
                if (TextUtils.isEmpty(adId))
                {
                    adId = UUID.randomUUID().toString();
                    userStore.put(userIdKey, adId);
                }
            }

            // The log listener is added only if the manager is already ready at this point; the
            // TaskHolder callback is always added.
            if (manager.isReady())
                manager.eventTracker.addListener(new EventLogListener(this));
            manager.eventTracker.addCallback(new TaskHolder(this));

            manager.sessionManager = new Storage(manager.dataReporter, manager.eventTracker, str, new ServiceStateManager(), new StorageListener(this));
            manager.sessionManager.client.eventConfig = new AdEventListener(this);
            manager.registrar = new ActivityListenerRegistrar(manager.sessionManager);

            manager.serviceHolder = new SdkContextHolder(manager.eventTracker);

            AdQualityLogger.logDebugForced(StringFog.decrypt("", ""), StringFog.decrypt("", "") + manager.eventLock.version);
            // Services start with the activity when there is one, else the app context. adId is by
            // now either the caller's id or the stored UUID.
            manager.startServices(activity != null ? (Context)activity : appContext, adId, true, false, true);

            // These three steps run only after every step above has succeeded; on failure the
            // manager is never marked initialized.
            AdQualityManager.registerReceiver(manager, appContext);
            AdQualityManager.markInitialized(manager);
            AdQualityManager.clearInitializing(manager);
        }
        catch(Throwable err)
        {
            // On any failure the error is logged in detail, and the init listeners are told
            // EXCEPTION_ON_INIT with this tag.
            String TAG = StringFog.decrypt("", "");
            ErrorLogger.logExceptionDetailed(StringFog.decrypt("", ""), TAG, err, true, false, true);
            AdQualityManager.notifyInitListeners(manager.initListeners, ISAdQualityInitError.EXCEPTION_ON_INIT, TAG);
        }
    }

    public final AdQualityManager manager;
    public final ISAdQualityConfig config;
    public final String appKey;
    public final Application application;
    public final Activity activity;
}
