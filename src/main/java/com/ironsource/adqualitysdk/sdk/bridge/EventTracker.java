/*
 * Coordinates event tracking and reporting. The constructor installs an uncaught-exception
 * handler, loads or creates a session count and a persistent UUID in secure storage, builds the
 * reporters, starts a dedicated handler thread with an immediate first run, and then registers
 * network, activity-lifecycle and config-ready listeners. trackEventInternal drops blocked event
 * names and hands the rest to TimedEventReporter with the current connectivity state. storeEvents
 * turns prioritized entries into a JSON batch and posts it for flushing. The enabled and
 * initialized flags and the listener and callback lists are guarded by the tracker's own monitor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventTracker {
    public static final String TAG = StringFog.decrypt("", "");
    public static final String STORE_NAME = StringFog.decrypt("", "");
    public static final String STORE_KEY = StringFog.decrypt("", "");
    public static final String SESSION_COUNT_KEY = StringFog.decrypt("", "");
    public static final String UUID_KEY = StringFog.decrypt("", "");

    public final ConfigUrlKeys settings;

    /**
     * Read through the synchronized isEnabled. The constructor and shutdown both clear it.
     */
    public boolean enabled;
    public Dispatcher dispatcher;
    public final Context context;
    public final EventReporter requestSender;
    public final TimedEventReporter eventStorage;
    public final SdkInitializer connectionMonitor;
    public final Handler handler;
    public final ArrayList<EventLogListener> listeners = new ArrayList<>();
    public final ArrayList<TaskHolder> callbacks = new ArrayList<>();
    public final ServerTimeSync eventFilter;
    public final EventCallback eventCallback;
    public final String appKey;
    /**
     * Captured before the constructor installs its own ExceptionHandler, so the previous handler
     * is not lost.
     */
    public final Thread.UncaughtExceptionHandler defaultExceptionHandler;
    /**
     * Starts as the inverse of the lead flag, and startTracking sets it to true.
     */
    public boolean blocked;
    public Disabler networkReceiver;
    /**
     * Set by markInitialized when sendPendingRequest posts a batch send and cleared by
     * resetInitialized, so no further send is posted until it is cleared.
     */
    public boolean initialized;

    public EventTracker(Context context, UserSettings sessionInfo, ConfigUrlKeys settings, boolean lead, String appKey, EventCallback callback) {
        this.eventCallback = callback;
        // This read must come before setDefaultUncaughtExceptionHandler, or the previous handler
        // would be overwritten without being kept.
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        this.settings = settings;
        this.context = context;

        SecureStorage holder = new SecureStorage(context, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        requestSender = new EventReporter(holder, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        // Session count: an absent or empty stored value means the first session (1); otherwise
        // the stored value plus one, so a stored "4" becomes 5 and is written back. A non-numeric
        // value makes parseInt throw out of the constructor.
        String sessionCountValue = holder.get(SESSION_COUNT_KEY);

        int sessionCount = 1;
        if(!TextUtils.isEmpty(sessionCountValue)) {
            sessionCount = Integer.parseInt(sessionCountValue) + 1;
        }
        holder.put(SESSION_COUNT_KEY, "" + sessionCount);

        // The UUID is generated only when none is stored, then reused on every later construction.
        String uuid = holder.get(UUID_KEY);
        if(TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            holder.put(UUID_KEY, uuid);
        }
        // The last config update time falls back to 0 when nothing is stored. The cast requires
        // the AdapterBase singleton to be a ConfigManager.
        String s = ((ConfigManager) AdapterBase.getInstance()).storage.get(ConfigManager.LAST_UPDATE_KEY);
        long lastUpdate = 0L;
        if(!TextUtils.isEmpty(s)) {
            lastUpdate = Long.parseLong(s);
        }
        this.eventStorage = new TimedEventReporter(context, sessionInfo, sessionCount, uuid, lastUpdate);
        connectionMonitor = new SdkInitializer(context);
        enabled = false;
        // Dedicated thread whose looper backs handler; every SafeRunTask posted by this class runs
        // on it.
        HandlerThread handlerThread = new HandlerThread(StringFog.decrypt("", ""));
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        eventFilter = new ServerTimeSync(sessionCount);
        // Only a lead instance starts unblocked.
        blocked = !lead;

        this.appKey = appKey;

        // Clears anything queued and posts an immediate SafeRunTask under the monitor, the same
        // steps as scheduleFlush(true).
        synchronized (this) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new SafeRunTask(this), 0);
        }

        // Listener registration comes last, after all final fields are assigned, because each
        // listener receives this instance.
        initComponents();
    }

    /**
     * Clears the flag under the tracker's monitor so that the next sendPendingRequest can post
     * another batch send.
     */
    public static void resetInitialized(EventTracker eventTracker) {
        synchronized (eventTracker) {
            eventTracker.initialized = false;
        }
    }

    /**
     * Posts a send only when tracking is enabled, a device id is known and the initialized flag is
     * clear. Setting the flag inside the same synchronized block stops two concurrent callers from
     * both posting.
     */
    public static void sendPendingRequest(EventTracker eventTracker) {
        synchronized (eventTracker) {
            if (eventTracker.isEnabled() && !TextUtils.isEmpty(eventTracker.eventStorage.settings.getDeviceId()) && !eventTracker.isInitialized()) {
                eventTracker.markInitialized();
                AdQualityLogger.logDebugForced(TAG, StringFog.decrypt("", ""));
                EventReporter reporter = eventTracker.requestSender;
                // The batch size is read from the current limits config each time.
                int batchSize = eventTracker.getConfig().getBatchSize();
                EventBatchDispatcher batchDispatcher = new EventBatchDispatcher(eventTracker);
                SecureStorage.getSharedHandler().post(new SendBatchTask(reporter, batchSize, batchDispatcher));
            }
        }
    }

    public static void storeEvents(EventTracker eventTracker, ArrayList eventEntities, ResponseCallback callback) {
        JSONArray jsonArray = new JSONArray();
        // Each entry's JSON is read under that entry's own lock, while other threads may update
        // it.
        for (PrioritizedEntry entry : (ArrayList<PrioritizedEntry>) eventEntities) {
            JSONObject payload;
            synchronized(entry) {
                payload = entry.holder.json;
            }
            // A missing key is filled from the TIMESTAMP value; optLong gives 0 when TIMESTAMP is
            // absent. A JSONException from put is ignored and leaves the payload without the key.
            if (!payload.has(StringFog.decrypt("", ""))) {
                try {
                    payload.put(StringFog.decrypt("", ""), payload.optLong(JsonKeys.TIMESTAMP));
                } catch (JSONException ignored) {
                }
            }
            // Payloads accepted by trySync are also reported right away. Every payload is still
            // added to the batch either way.
            if (eventTracker.eventFilter.trySync(payload)) {
                eventTracker.requestSender.report(entry.holder, null);
            }
            jsonArray.put(payload);
        }

        // The whole batch goes to the storage handler with the connectivity state and a FlushTask
        // that receives the original entries and the callback.
        TimedEventReporter storage = eventTracker.eventStorage;
        boolean connected = eventTracker.connectionMonitor.tracker.isConnected();
        FlushTask flushTask = new FlushTask(eventTracker, jsonArray, eventEntities, callback);
        storage.handler.post(new BatchPayloadTask(storage, connected, jsonArray, flushTask));
    }

    public final void releaseResources() {
        // Detaches the network listener under the connection tracker's lock, then cancels the
        // dispatcher and drops the reference.
        Disabler receiver = networkReceiver;
        if (null != receiver) {
            ConfigLock tracker = connectionMonitor.tracker;
            synchronized (tracker) {
                tracker.listeners.remove(receiver);
            }
        }
        dispatcher.cancel();
        dispatcher = null;
    }

    /**
     * Disables tracking, drops all pending handler work and unregisters the connectivity receiver
     * from its context. It then marks the monitor as initialized before releasing the listener and
     * the dispatcher.
     */
    public final synchronized void shutdown() {
        enabled = false;
        Handler currentHandler = handler;
        if (currentHandler != null) {
            currentHandler.removeCallbacksAndMessages(null);
        }
        SdkInitializer monitor = connectionMonitor;
        ConfigLock tracker = monitor.tracker;
        tracker.context.unregisterReceiver(tracker);
        monitor.initialized = true;
        releaseResources();
    }

    public final synchronized void markInitialized() {
        this.initialized = true;
    }

    /**
     * Registers a Disabler for connectivity changes, creates the activity dispatcher and
     * subscribes to activity lifecycle changes. When the config manager has a main handler, it
     * posts registration of a ready callback on that handler; with no handler, no ready callback
     * is registered.
     */
    public final void initComponents() {
        Disabler receiver = networkReceiver = new Disabler(this);
        ConfigLock tracker = connectionMonitor.tracker;
        synchronized (tracker) {
            tracker.listeners.add(receiver);
        }

        dispatcher = new Dispatcher(new ActivityEventCallbacks(this));

        ActivityTracker.getInstance().addListener(new EventTrackerLifecycleWatcher(this));

        AdapterBase adapterBase = AdapterBase.getInstance();
        ReadyCallbackAdapter readyCallback = new ReadyCallbackAdapter(this);
        ConfigManager configManager = (ConfigManager) adapterBase;
        Handler configHandler = configManager.mainHandler;
        if (configHandler != null) {
            configHandler.post(new RegisterListenerTask(configManager, readyCallback));
        }
    }

    public final void flush() {
        // Clears pending work and reposts an immediate SafeRunTask while holding the monitor, so
        // no other scheduling interleaves.
        synchronized (this) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }

            scheduleFlush(true);
        }

    }

    /**
     * Marks the tracker as blocked, starts session work off the main thread and then forces an
     * immediate run. Any exception is logged, not thrown.
     */
    public final void startTracking() {
        try {
            blocked = true;
            TaskRunner.runOffMainThread(new SessionStartTask(this));
            flush();
        } catch (Exception e) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), e, false);
        }
    }

    public final synchronized boolean isEnabled() {
        return enabled;
    }

    public final void notifyListeners(JSONObject event) {
        // Listeners are notified only once the manager reports ready.
        if (AdQualityManager.getInstance().isReady()) {
            final ArrayList<EventLogListener> listenersCopy;

            // The list is copied under the lock, so the background NotifyTask iterates a snapshot
            // that later addListener calls do not change.
            synchronized (this) {
                listenersCopy = new ArrayList<>(listeners);
            }

            TaskRunner.postToBackground(new NotifyTask(listenersCopy, event));
        }
    }

    public final synchronized boolean isInitialized() {
        return this.initialized;
    }

    /**
     * Looks up the limits config from ConfigManager on every call, so a replaced config applies to
     * later events.
     */
    public final synchronized AppConfig getConfig() {
        return ((ConfigManager) AdapterBase.getInstance()).limitsConfig;
    }

    public final synchronized void addCallback(TaskHolder callback) {
        callbacks.add(callback);
    }

    public final synchronized void addListener(EventLogListener listener) {
        listeners.add(listener);
    }

    public final void trackEvent(String eventName, JSONObject params) {
        trackEventInternal(eventName, params, null, null);
    }

    /**
     * Events whose name is in the config's blocked list are logged and dropped. Others go to
     * eventStorage with the connectivity flag, read under the tracker lock, and a HandlerPair
     * holding this tracker and the optional callback. Exceptions are logged and not rethrown.
     */
    public final void trackEventInternal(final String eventName, final JSONObject params, JSONObject options, ConditionalPostTask callback) {
        AdQualityLogger.logDebugDetailed(TAG, TAG, MessageBuilder.build("", "", MessageBuilder.append("", "", new StringBuilder(), eventName)), params, true);
        try {
            if (getConfig().getBlockedEvents().contains(eventName)) {
                AdQualityLogger.logDebugForced(TAG, StringFog.decrypt("", "") + eventName + StringFog.decrypt("", ""));
            } else {
                AdQualityLogger.logDebugForced(TAG, StringFog.decrypt("", "") + eventName);
                TimedEventReporter storage = eventStorage;
                ConfigLock tracker = connectionMonitor.tracker;
                boolean connected;
                synchronized (tracker) {
                    connected = tracker.connected;
                }
                storage.postReport(eventName, params, options, connected, new HandlerPair(this, callback));
            }
        } catch (Exception ex) {
            ErrorLogger.logExceptionDetailed(TAG, StringFog.decrypt("", ""), ex, false, false, true);
        }
    }

    // Removes every key listed in the config from the given object.
    public final void stripExcludedKeys(JSONObject data) {
        AppConfig config = getConfig();
        EventPayloadBuilder section = config.callback;
        JSONObject sectionData = section.payload;
        String listKey = section.keyFive;
        List<String> keys = new ArrayList<>();
        // The first key list sits in the callback section's payload under keyFive. If it is
        // absent, that source contributes nothing.
        JSONArray listArray = sectionData.optJSONArray(listKey);
        if (listArray != null) {
            keys = JsonUtils.toNonNullList(listArray);
        }
        JSONObject values;
        // config.data is read under the config's lock. Its list is appended to the first, so a key
        // named in both lists is simply removed twice, and the second removal has no effect.
        synchronized (config) {
            values = config.data;
        }
        String extraKey = StringFog.decrypt("", "");
        List<String> emptyKeys = new ArrayList<>();
        JSONArray extraArray = values.optJSONArray(extraKey);
        keys.addAll(extraArray != null ? JsonUtils.toNonNullList(extraArray) : emptyKeys);
        for (String key : keys) {
            data.remove(key);
        }
    }

    /**
     * With resetQueue true, pending work is cleared and a SafeRunTask is posted at once. Otherwise
     * a CountCheckTask is posted on the shared storage handler, with an InitHandler to take its
     * result.
     */
    public final synchronized void scheduleFlush(boolean resetQueue) {
        if (resetQueue) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new SafeRunTask(this), 0);
        } else {
            EventReporter reporter = requestSender;
            InitHandler initHandler = new InitHandler(this);
            SecureStorage.getSharedHandler().post(new CountCheckTask(reporter, initHandler));
        }
    }
}
