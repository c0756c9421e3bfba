/*
 * Turns one configuration scope's trigger entries and rules into running ad-event handling, using
 * an AdLoadSession for identity and settings and an AdNetworkProvider to look up class names. The
 * constructor gives the handler its own AdCache under the parent scope and registers the handler
 * there under the scope's name. registerEntries skips entries whose ad type is excluded, then
 * dispatches the rest by name: show, click and load entries post background tasks, a listen entry
 * registers an activity forwarder, and a schedule entry builds a Dispatcher. Entry parameters pass
 * through resolveObject first, and an unresolvable class name stops that entry's task. processRule
 * runs a named rule against the handler's scope, and sendEvent notifies the ad listener and
 * forwards payloads to the session's event bus.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import resources.strings.ResourceStrings;

import android.app.Activity;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.i.Prode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Обрабатывает рекламные сообщения
public final class AdMessageHandler {
    /**
     * Tag used when logging JSON errors from buildActivityInfo and buildBaseInfo.
     */
    public static final String LOG_TAG = StringFog.decrypt("", "");
    /**
     * Entry names matched against AdConfigEntry.name in handleEntry; the show, click and load
     * names are also passed as the type argument to postToHandler.
     */
    public static final String TYPE_SHOW = StringFog.decrypt("", "");
    public static final String TYPE_CLICK = StringFog.decrypt("", "");
    public static final String TYPE_LOAD = StringFog.decrypt(ResourceStrings.get(151), "");
    public static final String TYPE_LISTEN = StringFog.decrypt("", "");
    public static final String KEY_SPARE;
    /**
     * Parameter keys that resolveObject reads, removes or writes while rewriting an entry's
     * params.
     */
    public static final String KEY_ADD_SUFFIX;
    public static final String KEY_SUFFIXED_VALUE;
    public static final String KEY_VALUE;
    public static final String KEY_ENABLE_FLAG;
    public static final String TYPE_SCHEDULE;
    /**
     * Keys from which postToHandler reads the id for a show, click or load entry respectively.
     */
    public static final String KEY_SHOW_ID;
    public static final String KEY_CLICK_ID;
    public static final String KEY_LOAD_ID;

    public JSONObject pendingData;
    /**
     * Replaced by every schedule entry handled, so only the last one's Dispatcher is kept here.
     */
    public Dispatcher timer;
    /**
     * Stays null until the first listen entry; after that, later listen entries leave it
     * unchanged.
     */
    public ActivityEventForwarder activityForwarder = null;
    public final ConfigScope configScope;
    /**
     * Child scope of the parent AdCache, holding one binding per rule name; passed to every rule
     * evaluation in processRule.
     */
    public final AdCache scope;
    public final JsBridgeDispatcher dispatcher;
    public final AdNetworkProvider adapters;
    public CallContext callContext;
    public final AdLoadSession session;
    /**
     * Shared EventKeys instance handed to every show, click and load background task.
     */
    public final EventKeys executor;

    static {
        StringFog.decrypt("", "");
        KEY_SPARE = StringFog.decrypt("", "");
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
        KEY_ADD_SUFFIX = StringFog.decrypt("", "");
        KEY_SUFFIXED_VALUE = StringFog.decrypt("", "");
        KEY_VALUE = StringFog.decrypt("", "");
        KEY_ENABLE_FLAG = StringFog.decrypt("", "");
        TYPE_SCHEDULE = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        KEY_SHOW_ID = StringFog.decrypt("", "");
        KEY_CLICK_ID = StringFog.decrypt("", "");
        KEY_LOAD_ID = StringFog.decrypt("", "");
    }

    public AdMessageHandler(AdLoadSession session,
                            JsBridgeDispatcher dispatcher,
                            AdNetworkProvider adapters,
                            ConfigScope configScope,
                            AdCache parentScope) {
        this.configScope = configScope;
        // The handler gets its own map, chained to parentScope, so rule bindings stay separate
        // from the parent's.
        this.scope = new AdCache(new HashMap<>(), parentScope, true);
        // Each rule name is bound to null up front, so the scope holds a key for every rule before
        // any rule runs.
        for (final String entryId : configScope.getAllRules()) {
            this.scope.bindings.put(entryId, null);
        }
        // Makes this handler reachable from the parent scope under the configuration scope's name.
        parentScope.assign(configScope.data.name, this);

        this.dispatcher = dispatcher;
        this.adapters = adapters;
        // CallContext receives this handler and is later shared by both SendTask instances in
        // registerEntries.
        this.callContext = new CallContext(this);
        this.session = session;
        this.executor = new EventKeys();
    }

    /**
     * Returns app key, user id, provider and the activity's class name; on a JSONException it logs
     * and returns whatever fields were already added.
     */
    public static JSONObject buildActivityInfo(AdMessageHandler handler, Activity activity) {
        JSONObject result = new JSONObject();
        try {
            result.put(JsonKeys.APP_KEY, handler.session.appKey);
            result.put(JsonKeys.USER_ID, handler.session.userId);
            result.put(JsonKeys.PROVIDER, handler.session.adapterInfo.getProvider());
            result.put(StringFog.decrypt("", ""), activity.getClass().getName());
        } catch (JSONException e) {
            AdQualityLogger.logError(LOG_TAG, StringFog.decrypt("", ""));
        }
        return result;
    }

    /**
     * Maps a command to its trigger config, then to the rule named by the config's endpoint, and
     * evaluates it with args only when flag1 equals testMode and flag2 equals debugMode. An
     * unknown command does nothing, a missing rule is reported as an ErrorEvent, and any Throwable
     * is reported under getRuleKey.
     */
    public static void processRule(AdMessageHandler handler,
                                   String command,
                                   boolean flag1,
                                   boolean flag2,
                                   List args) {
        try {
            final AdTriggerConfig config = handler.configScope.findConfig(command);
            if (config != null) {
                final String entryId = config.endpoint;
                final RuleNode rule = handler.configScope.findRule(entryId);
                if (rule != null) {
                    if (flag1 == config.testMode && flag2 == config.debugMode) {
                        AdQualityManager manager = AdQualityManager.getInstance();
                        boolean prepared;
                        // Readiness is read under the manager's own lock.
                        synchronized (manager) {
                            prepared = manager.ready;
                        }
                        // Readiness decides only whether an info line is logged; the rule is
                        // evaluated either way.
                        if (prepared) {
                            String ruleKey = handler.getRuleKey();
                            int errorCode = RuleErrorReporter.errorCode;
                            String tag = StringFog.decrypt("", "") + ruleKey;
                            AdQualityLogger.logInfo(tag, tag, command, false);
                        }
                        rule.evaluate(handler.scope, handler, args);
                    }
                } else {
                    final String message = StringFog.decrypt("", "") + command;
                    new ErrorEvent(handler, entryId, message).report(handler.getRuleKey());
                }
            }
        } catch (Throwable t) {
            RuleErrorReporter.report(handler.getRuleKey(),
                    MessageBuilder.build("", "", new StringBuilder(), command), t, null);
        }
    }

    /**
     * An empty filter list matches any activity; otherwise the activity's fully qualified class
     * name must appear exactly, e.g. filters ["a.b.Main"] match a.b.Main but not a.b.MainActivity.
     */
    public static boolean matchesActivity(AdMessageHandler handler,
                                          Activity activity,
                                          ArrayList<String> filters) {
        return filters.isEmpty() || filters.contains(activity.getClass().getName());
    }

    /**
     * Walks every config entry, filters it by ad type and hands survivors to handleEntry, then
     * schedules three tasks sharing one callback key and one list.
     */
    public final void registerEntries() {
        ArrayList<AdConfigEntry> entries = this.configScope.getAllConfigs();
        for (AdConfigEntry entry : entries) {
            ConfigManager configManager = (ConfigManager) ConfigManager.getInstance();
            // The exclusion list is built once per ConfigManager from the int array under
            // debugKey, read from data under the manager's lock. Codes that fromInt maps to null
            // are skipped. If the array is absent the field stays null, so this block runs again
            // for the next entry.
            if (configManager.exclusions == null) {
                JSONObject accessList;
                synchronized (configManager) {
                    accessList = configManager.data;
                }
                JSONArray arr = accessList.optJSONArray(configManager.debugKey);
                ArrayList<ISAdQualityAdType> list;
                if (arr != null) {
                    list = new ArrayList<>();
                    for (int index = 0; index < arr.length(); index++) {
                        ISAdQualityAdType adType = ISAdQualityAdType.fromInt(arr.optInt(index));
                        if (adType != null) {
                            list.add(adType);
                        }
                    }
                } else {
                    list = null;
                }
                configManager.exclusions = list;
            }
            List<ISAdQualityAdType> exclusions = configManager.exclusions;
            ISAdQualityAdType entryType = entry.type;
            boolean isEnabled = true;
            // A null list, or an entry of type UNKNOWN, leaves the entry enabled; otherwise it is
            // enabled only if its type is not in the list.
            if (exclusions != null && entryType != ISAdQualityAdType.UNKNOWN) {
                isEnabled = !exclusions.contains(entryType);
            }
            if (isEnabled) {
                handleEntry(entry);
            }
        }
        final String callbackKey = StringFog.decrypt("", "");
        // The same list instance goes to AdCallbackA and both SendTasks, so all three see the same
        // contents.
        final ArrayList configList = new ArrayList<>();
        TaskRunner.runOffMainThread(new AdCallbackA(this, callbackKey, configList));
        TaskRunner.postToBackground(new SendTask(this.callContext, callbackKey, false, configList));
        // Second SendTask, built with true instead of false; it is started through StartTask, and
        // any Throwable while scheduling it is swallowed.
        SendTask safeCallback = new SendTask(this.callContext, callbackKey, true, configList);
        try {
            TaskRunner.runOffMainThread(new StartTask(safeCallback));
        } catch (Throwable ignored) {
        }
    }

    /**
     * Session config name, a separator and the scope name; used as the key when reporting rule
     * errors and logging.
     */
    public final String getRuleKey() {
        return this.session.config.name + StringFog.decrypt("", "") + this.configScope.data.name;
    }

    /**
     * Precondition: fullName ends with the fixed suffix, as both callers check with endsWith. Only
     * the suffix length is stripped, e.g. a 20-character name with a 4-character suffix leaves its
     * first 16 characters. The result is looked up through the adapters. Any failure gives null,
     * otherwise the found class's name.
     */
    public final String resolveClassName(final String fullName) {
        AdNetworkProvider loader = adapters;
        final String suffix = StringFog.decrypt("", "");
        final String className = fullName.substring(0, fullName.length() - suffix.length());
        Class clazz = null;
        try {
            // The two-argument lookup is used only while Prode keeps its original name
            if (Prode.class.getName().equals("com.ironsource.adqualitysdk.sdk.i.Prode")) {
                clazz = loader.findClass(className);
            } else {
                clazz = loader.loadClass(className);
            }
        } catch (Throwable ignored) {
        }
        return clazz != null ? clazz.getName() : null;
    }

    /**
     * Keeps input order; names ending with the suffix are replaced by their resolved class name or
     * dropped when resolution fails, and all other names are copied unchanged.
     */
    public final ArrayList<String> resolveClassNames(final List<String> rawNames) {
        final ArrayList<String> result = new ArrayList<>();
        for (final String item : rawNames) {
            if (item.endsWith(StringFog.decrypt("", ""))) {
                String resolved = resolveClassName(item);
                if (resolved != null) {
                    result.add(resolved);
                }
            } else {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Same app key, provider and user id as buildActivityInfo, without activity data; on error it
     * logs the message and returns the partly filled object.
     */
    public final JSONObject buildBaseInfo() {
        JSONObject result = new JSONObject();
        try {
            result.put(JsonKeys.APP_KEY, this.session.appKey);
            result.put(JsonKeys.PROVIDER, this.session.adapterInfo.getProvider());
            result.put(JsonKeys.USER_ID, this.session.userId);
        } catch (JSONException e) {
            AdQualityLogger.logError(LOG_TAG, StringFog.decrypt("", "") + e.getLocalizedMessage());
        }
        return result;
    }

    /**
     * Rewrites input in place and returns it, or returns null when any string value names a class
     * that cannot be resolved, in which case callers skip their task.
     */
    public final JSONObject resolveObject(JSONObject input) {
        final String value = input.optString(KEY_VALUE);
        // The plain value is always removed, whether or not it is reused below.
        input.remove(KEY_VALUE);
        if (input.optBoolean(KEY_ADD_SUFFIX)) {
            JsonSettings settings;
            // Settings are read under the session's lock, and only when the add-suffix flag is
            // true.
            synchronized (this.session) {
                settings = this.session.settings;
            }
            if (settings != null) {
                // With a non-empty suffix the flag is removed and value plus suffix is stored,
                // e.g. value "ab" and suffix "cd" give "abcd"; a missing value reads as "", giving
                // just "cd". With an empty suffix the flag stays in place.
                if (!TextUtils.isEmpty(settings.quaternaryValue)) {
                    input.remove(KEY_ADD_SUFFIX);
                    try {
                        input.put(KEY_SUFFIXED_VALUE, value + settings.quaternaryValue);
                    } catch (JSONException ignored) {
                    }
                }
                // The enable flag is added independently of the suffix step, whenever settings are
                // enabled.
                if (settings.enabled) {
                    try {
                        input.put(KEY_ENABLE_FLAG, true);
                    } catch (JSONException ignored) {
                    }
                }
            }
        }
        final Iterator<String> keys = input.keys();
        while (keys.hasNext()) {
            final String key = keys.next();
            final Object raw = input.opt(key);
            if (raw instanceof String) {
                final String rawStr = (String) raw;
                // A failed lookup logs under a rule-key tag and aborts the whole object, leaving
                // any keys already rewritten changed.
                if (rawStr.endsWith(StringFog.decrypt("", ""))) {
                    String resolved = resolveClassName(rawStr);
                    if (resolved == null) {
                        final String version = getRuleKey();
                        final String message = MessageBuilder.build("", "",
                                MessageBuilder.append("", "", new StringBuilder(), rawStr));
                        int errorCode = RuleErrorReporter.errorCode;
                        final String tag = MessageBuilder.build("", "", new StringBuilder(), version);
                        AdQualityLogger.logInfo(tag, tag, message, false);
                        return null;
                    }
                    try {
                        input.put(key, resolved);
                    } catch (JSONException ignored) {
                    }
                }
            } else {
                // Arrays go through resolveClassNames, so unresolvable elements are dropped
                // instead of aborting; nested objects and other value types are left as they are.
                if (raw instanceof JSONArray) {
                    try {
                        List<String> values = resolveClassNames(JsonUtils.toNonNullList((JSONArray) raw));
                        JSONArray resolvedArray = new JSONArray(values);
                        input.put(key, resolvedArray);
                    } catch (JSONException ignored) {
                    }
                }
            }
        }
        return input;
    }

    /**
     * Maps the entry name to an action code (show 0, click 1, load 2, listen 3, schedule 4) by
     * hash code and then equals; any other name gets -1 and nothing is done.
     */
    public final void handleEntry(final AdConfigEntry entry) {
        final String entryId = entry.name;
        final int entryAction;
        switch (entryId.hashCode()) {
            case -1825565413:
                entryAction = entryId.equals(TYPE_LISTEN) ? 3 : -1;
                break;
            case -1655966961:
                entryAction = entryId.equals(TYPE_SHOW) ? 0 : -1;
                break;
            case -787751952:
                entryAction = entryId.equals(TYPE_LOAD) ? 2 : -1;
                break;
            case 3619493:
                entryAction = entryId.equals(TYPE_CLICK) ? 1 : -1;
                break;
            case 1144592183:
                entryAction = entryId.equals(TYPE_SCHEDULE) ? 4 : -1;
                break;
            default:
                entryAction = -1;
                break;
        }
        switch (entryAction) {
            // Show: the rule named by entry.source is optional. A named but missing rule is
            // reported, and the task is still posted with null request state.
            case 0: {
                JSONObject extras = resolveObject(entry.params);
                if (extras != null) {
                    final String targetName = entry.source;
                    RuleNode rule = null;
                    AdRequestState logic = null;
                    if (!TextUtils.isEmpty(targetName)) {
                        rule = (targetName != null) ? this.configScope.findRule(targetName) : null;
                        if (rule != null) {
                            logic = new AdRequestState(this, rule, targetName);
                        } else {
                            RuleErrorReporter.report(getRuleKey(),
                                    MessageBuilder.build("", "", MessageBuilder.append("", "", new StringBuilder(),
                                            targetName)), null, null);
                        }
                    }
                    // The false and true dispatchers are passed to DualEventCallback in reversed
                    // order: the true one first, then the false one.
                    WebViewEventDispatcher successHandler = new WebViewEventDispatcher(this, false);
                    WebViewEventDispatcher failureHandler = new WebViewEventDispatcher(this, true);
                    EventKeys keys = this.executor;
                    DualEventCallback callback = new DualEventCallback(this, failureHandler, successHandler);
                    ActivityLifecycleTracker tracker = new ActivityLifecycleTracker(this);
                    final AdRunnable runnable = new AdRunnable(keys, extras, logic, callback, tracker);
                    TaskRunner.postToBackground(runnable);
                }
                // Runs even when extras is null; postToHandler resolves entry.params again,
                // working on the object the first resolveObject call already rewrote.
                postToHandler(TYPE_SHOW, entry);
                break;
            }
            // Click: with no target the task is posted without a resolver; with a target it needs
            // the named rule, and if the rule is missing only an error is reported and no task is
            // posted.
            case 1: {
                JSONObject extras = resolveObject(entry.params);
                if (extras != null) {
                    final String ruleName = entry.target;
                    ViewEventReporter successHandler = new ViewEventReporter(this, true);
                    ViewEventReporter failureHandler = new ViewEventReporter(this, false);
                    if (TextUtils.isEmpty(ruleName)) {
                        EventKeys keys = this.executor;
                        final CacheUpdateTask task = new CacheUpdateTask(keys, extras, null,
                                new CompositeViewListener(this, successHandler, failureHandler));
                        TaskRunner.postToBackground(task);
                    } else {
                        final RuleNode rule = (ruleName != null) ? this.configScope.findRule(ruleName) : null;
                        if (rule != null) {
                            AdResolver resolver = new AdResolver(this, rule);
                            EventKeys keys = this.executor;
                            final CacheUpdateTask task = new CacheUpdateTask(keys, extras, resolver,
                                    new CompositeViewListener(this, successHandler, failureHandler));
                            TaskRunner.postToBackground(task);
                        } else {
                            RuleErrorReporter.report(getRuleKey(),
                                    MessageBuilder.build("", "", MessageBuilder.append("", "", new StringBuilder(),
                                            ruleName)), null, null);
                        }
                    }
                }
                postToHandler(TYPE_CLICK, entry);
                break;
            }
            // Load: no rule lookup is involved; only the two WebViewEventSenders wrapped in one
            // listener.
            case 2: {
                JSONObject extras = resolveObject(entry.params);
                if (extras != null) {
                    WebViewEventSender successHandler = new WebViewEventSender(this, false);
                    WebViewEventSender failureHandler = new WebViewEventSender(this, true);
                    EventKeys keys = this.executor;
                    final CacheEntryUpdateTask task = new CacheEntryUpdateTask(keys, extras,
                            new DualWebViewListener(this, failureHandler, successHandler));
                    TaskRunner.postToBackground(task);
                }
                postToHandler(TYPE_LOAD, entry);
                break;
            }
            // Listen: the first listen entry builds the forwarder from resolved class-name filters
            // and adds it to the global ActivityTracker under the tracker's lock.
            case 3: {
                if (this.activityForwarder == null) {
                    final ArrayList<String> filters = resolveClassNames(entry.values);
                    this.activityForwarder = new ActivityEventForwarder(this, filters);
                    ActivityTracker tracker = ActivityTracker.getInstance();
                    ActivityEventForwarder forwarder = this.activityForwarder;
                    synchronized (tracker) {
                        tracker.listeners.add(forwarder);
                    }
                }
                break;
            }
            // Schedule: resolved targets feed a new ActivityEventSender, and its Dispatcher
            // overwrites any earlier timer.
            case 4: {
                final ArrayList<String> targets = resolveClassNames(entry.values);
                ActivityEventSender sender = new ActivityEventSender(this, targets);
                this.timer = new Dispatcher(sender);
                break;
            }
        }
    }

    /**
     * Returns early unless the resolved params contain a marker key. Otherwise it parses an event
     * type and, for show, click or load, the matching id key; any other type leaves the id null.
     * An AdPostRunnable is posted only when the event type parses.
     */
    public final void postToHandler(final String type, final AdConfigEntry entry) {
        JSONObject extras = resolveObject(entry.params);
        if (extras == null || !extras.has(StringFog.decrypt("", ""))) {
            return;
        }
        String typeKey = StringFog.decrypt("", ResourceStrings.get(1519));
        String key = null;
        AdEventType eventType = AdEventType.fromValue(extras.optString(typeKey, null));
        switch (type.hashCode()) {
            case -1655966961:
                if (type.equals(TYPE_SHOW)) key = extras.optString(KEY_SHOW_ID, null);
                break;
            case 3619493:
                if (type.equals(TYPE_CLICK)) key = extras.optString(KEY_CLICK_ID, null);
                break;
            case -787751952:
                if (type.equals(TYPE_LOAD)) key = extras.optString(KEY_LOAD_ID, null);
                break;
        }
        if (eventType != null) {
            AdHandlerThread handlerThread = AdHandlerThread.getInstance();
            String finalKey = key;
            AdEventType finalEventType = eventType;
            // The post happens while holding the handler thread's lock.
            synchronized (handlerThread) {
                handlerThread.handler.post(new AdPostRunnable(handlerThread, finalKey, finalEventType));
            }
        }
    }

    /**
     * Two commands first notify the session's AdEventListener (displayed or closed) with the app
     * key and the ad type from data; a missing AD_TYPE reads as 0. Nothing is notified when no
     * listener is set.
     */
    public final void sendEvent(String command, JSONObject data) {
        if (command.equals(StringFog.decrypt("", ""))) {
            final AdEventBus eventReporter = this.session.eventReporter;
            int adTypeInt = data.optInt(JsonKeys.AD_TYPE);
            AdEventListener listener = eventReporter.eventConfig;
            if (listener != null) {
                listener.adDisplayed(
                        data.optString(JsonKeys.APP_KEY), ISAdQualityAdType.fromInt(adTypeInt));
            }
        } else if (command.equals(StringFog.decrypt("", ""))) {
            AdEventListener listener = this.session.eventReporter.eventConfig;
            if (listener != null) {
                listener.adClosed(
                        data.optString(JsonKeys.APP_KEY),
                        ISAdQualityAdType.fromInt(data.optInt(JsonKeys.AD_TYPE)));
            }
        }
        // Session identity fields are combined with the caller's data, and the result is copied
        // into a fresh object. That copy is sent only for the seven mapped commands below.
        JSONObject deviceData = buildBaseInfo();
        JsonUtils.mergeInto(deviceData, data, false);
        JSONObject preppedData = JsonUtils.copyJson(deviceData, false);
        // Each known command posts a ProcessEventTask with its AdEventBus key on the bus's
        // handler.
        if (command.equals(JsonKeys.EVENT_TIME_KEY)) {
            AdEventBus eventReporter = this.session.eventReporter;
            String keyEventTime = AdEventBus.KEY_EVENT_TIME;
            eventReporter.handler.post(new ProcessEventTask(eventReporter, keyEventTime, preppedData));
        } else if (command.equals(JsonKeys.EVENT_DATA_KEY)) {
            AdEventBus eventReporter = this.session.eventReporter;
            String keyEventData = AdEventBus.KEY_EVENT_DATA;
            eventReporter.handler.post(new ProcessEventTask(eventReporter, keyEventData, preppedData));
        } else if (command.equals(JsonKeys.EVENT_SOURCE_KEY)) {
            AdEventBus eventReporter = this.session.eventReporter;
            String keyEventSource = AdEventBus.KEY_EVENT_SOURCE;
            eventReporter.handler.post(new ProcessEventTask(eventReporter, keyEventSource, preppedData));
        } else if (command.equals(JsonKeys.EVENT_NAME_KEY)) {
            AdEventBus eventReporter = this.session.eventReporter;
            String keyEventName = AdEventBus.KEY_EVENT_NAME;
            eventReporter.handler.post(new ProcessEventTask(eventReporter, keyEventName, preppedData));
        } else if (command.equals(JsonKeys.EVENT_PARAMS_KEY)) {
            AdEventBus eventReporter = this.session.eventReporter;
            String keyEventParams = AdEventBus.KEY_EVENT_PARAMS;
            eventReporter.handler.post(new ProcessEventTask(eventReporter, keyEventParams, preppedData));
        } else if (command.equals(JsonKeys.EVENT_STATE_KEY)) {
            AdEventBus eventReporter = this.session.eventReporter;
            String keyEventState = AdEventBus.KEY_EVENT_STATE;
            eventReporter.handler.post(new ProcessEventTask(eventReporter, keyEventState, preppedData));
        } else if (command.equals(JsonKeys.EVENT_ERROR_KEY)) {
            AdEventBus eventReporter = this.session.eventReporter;
            String keyEventError = AdEventBus.KEY_EVENT_ERROR;
            eventReporter.handler.post(new ProcessEventTask(eventReporter, keyEventError, preppedData));
        } else {
            // Any other command is posted under its own name with the original data, without the
            // session fields.
            AdEventBus eventReporter = this.session.eventReporter;
            eventReporter.handler.post(new ProcessEventTask(eventReporter, command, data));
        }
    }
}
