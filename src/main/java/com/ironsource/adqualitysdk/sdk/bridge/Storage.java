/*
 * Holds the per-key state of the ad-quality flow: ad maps, session configs, listeners, connectors
 * and an optional ServiceStateManager that tracks per-placement states. loadAdsSequentially takes
 * placements one at a time from a LinkedHashMap and posts a LoadConfigTask for each. loadAd sends
 * a tracking request through DataReporter and schedules an AdLoadCheck. startInit runs only once,
 * posts cleanup tasks, clears the state manager and stops all later event dispatch.
 * notifyInitResult reports success or a timeout error to the init listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class Storage {
    public static final String TAG = StringFog.decrypt("", "");
    public static final String PREFIX = StringFog.decrypt("", "");
    public static final String ANY_VERSION = StringFog.decrypt("", "");

    public final String key;
    public final ISAdQualityInitListener initListener;
    /**
     * Volatile and set to null by startInit, so callers copy it into a local before the null
     * check, and a concurrent clear cannot null it between check and use.
     */
    public volatile ServiceStateManager initConfig;

    public final DataReporter storage;
    public final AdEventBus client;
    /**
     * Set once by startInit; once it is true, dispatchEvent drops every event.
     */
    public final AtomicBoolean initStarted = new AtomicBoolean(false);
    public boolean closed = false;

    /**
     * List of AdLoadSession objects that dispatchEvent walks through a copy.
     */
    public volatile ArrayList configs = new ArrayList<>();
    public final ArrayList listeners = new ArrayList<>();
    public final HashMap loadedAdsByName = new HashMap<>();
    public final HashMap adsByName = new HashMap<>();
    public final JsBridgeDispatcher eventBus = new JsBridgeDispatcher();
    public AdCache state = AdCache.createDefault();

    /**
     * Maps ad unit ids to ConditionRule objects that isAdLoaded tests against this storage's key.
     */
    public HashMap connectors = new HashMap<>();

    static {
        StringFog.decrypt("", "");
    }

    public Storage(DataReporter storage, EventTracker tracker, String key,
            ServiceStateManager initConfig,
            ISAdQualityInitListener initListener) {
        this.storage = storage;
        // The event bus posts on TaskRunner's handler. ErrorLogger keeps only a weak reference to
        // the bus, so logging does not keep it reachable.
        client = new AdEventBus(TaskRunner.handler, tracker);
        ErrorLogger.listener = new WeakReference<>(client);
        client.listeners.add(new JsonCommandHandler(this));
        this.key = key;
        this.initConfig = initConfig;
        this.initListener = initListener;
    }

    /**
     * The static accessors hold the instance lock only while reading the reference; callers then
     * use the returned collection outside that lock.
     */
    public static HashMap getAdsByNameOf(Storage manager) {
        HashMap map;
        synchronized (manager) {
            map = manager.adsByName;
        }
        return map;
    }

    public final synchronized HashMap getAdsByName() {
        return adsByName;
    }

    public static ArrayList getListenerList(Storage manager) {
        ArrayList list;
        synchronized (manager) {
            list = manager.listeners;
        }
        return list;
    }

    public static List getConfigList(Storage manager) {
        ArrayList list;
        synchronized (manager) {
            list = manager.configs;
        }
        return list;
    }

    public static HashMap getLoadedAdsByName(Storage am) {
        HashMap map;
        synchronized (am) {
            map = am.loadedAdsByName;
        }
        return map;
    }

    public final synchronized ISAdQualityInitListener getInitListener() {
        return initListener;
    }

    /**
     * Reports success when the state manager accepts the current isAdQualityReady value, and
     * CONNECTOR_LOAD_TIMEOUT otherwise. Once startInit has cleared initConfig, nothing is
     * reported.
     */
    public static void notifyInitResult(Storage manager) {
        synchronized (manager) {
            ServiceStateManager ic = manager.initConfig;
            if (ic != null) {
                if (ic.allStatesReady(manager.isAdQualityReady())) {
                    manager.getInitListener().adQualitySdkInitSuccess();
                } else {
                    manager.getInitListener().adQualitySdkInitFailed(ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT, StringFog.decrypt("", ""));
                }
            }
        }
    }

    public final synchronized boolean isSdkReady() {
        return AdapterBase.getInstance().isReady();
    }

    /**
     * getAndSet makes only the first call post CloseSessionsTask, plus ClearCacheTask when a state
     * manager exists; every later call returns at once.
     */
    public final synchronized void startInit() {
        if (initStarted.getAndSet(true)) {
            return;
        }
        ServiceStateManager ic = initConfig;
        TaskRunner.postToBackground(new CloseSessionsTask(this));
        if (ic != null) {
            TaskRunner.postToBackground(new ClearCacheTask(ic));
        }
        initConfig = null;
    }

    public final synchronized boolean isAdQualityReady() {
        return AdapterBase.getInstance().isReady2() && isSdkReady();
    }

    public final synchronized List getConfigs() {
        return configs;
    }

    /**
     * The map reference is read under the lock and serialised outside it; a JSONException is
     * logged and an empty object returned.
     */
    public final JSONObject toJson() {
        try {
            HashMap loadedAds;
            synchronized (this) {
                loadedAds = loadedAdsByName;
            }
            return toAdsJson(loadedAds);
        } catch (JSONException e) {
            AdQualityLogger.logErrorDetailed(TAG, TAG,
                    StringFog.decrypt("", ""), e, null, false);
        }

        return new JSONObject();
    }

    /**
     * Keys are lowercased on output, so names differing only in case share one JSON key, e.g. "Ad"
     * and "ad", and whichever is put last wins.
     */
    public static JSONObject toAdsJson(HashMap adsByName) throws JSONException {
        JSONObject adsJson = new JSONObject();
        JSONObject adsByNameJson = new JSONObject();

        HashSet<String> adName = new HashSet<String>(adsByName.keySet());

        for (String key: adName) {
            JSONObject adInfoJson = (JSONObject)adsByName.get(key);
            adsByNameJson.put(key.toLowerCase(), adInfoJson);
        }

        adsJson.put(StringFog.decrypt("", ""), adsByNameJson);
        return adsJson;
    }

    /**
     * Builds a tracking request for the adapter, stores its SDK version under placement, sends the
     * request and schedules a load check. When no request can be built, flowTask is posted
     * directly.
     */
    public final void loadAd(final Context context, String placementKey,
            final String placement, final AdapterInfo adInfo,
            final SafeRunnable flowTask) {

        final String errorCallback = AdapterBase.getInstance().getEndpoint();

        BaseTrackingEvent tradeRequest = null;
        ConfigManager config = (ConfigManager) AdapterBase.getInstance();
        // With a data key, a request is built only when a non-empty pattern exists for the adapter
        // name; without a data key, a labeled request is built every time.
        if (config.rulesConfig.hasDataKey()) {
            String pattern = config.rulesConfig.getNestedString(adInfo.getName());
            if (!TextUtils.isEmpty(pattern)) {
                tradeRequest = new SuffixedPath(
                        StringFog.decrypt("", "") + adInfo.getName(), errorCallback, pattern);
            }
        } else {
            tradeRequest = new LabeledKey(
                    StringFog.decrypt("", "") + adInfo.getName(), errorCallback);
        }

        if (tradeRequest != null) {
            final AdNetworkProvider adProvider = adInfo.getProvider();
            final String adClass = adProvider.getSdkVersion();

            HashMap loadedAdsByName_;
            synchronized (this) {
                loadedAdsByName_ = getLoadedAdsByName(this);
            }

            JSONObject adInfo_ = new JSONObject();
            try {
                adInfo_.put(JsonKeys.SDK_VERSION, adClass);
            } catch (JSONException e) {
                AdQualityLogger.logErrorDetailed(TAG, TAG,
                        StringFog.decrypt("", ""), e, null, false);
            }
            // The entry is stored before the request is sent, even when the put failed and adInfo_
            // is empty.
            loadedAdsByName_.put(placement, adInfo_);

            final ServiceStateManager ic = initConfig;
            if (ic != null) {
                TaskRunner.postToBackground(new StateSetTask(ic, placement, AdEventType.LOAD_START));
            }

            // The same flowTask goes both to AdLoadRunnable and to AdLoadCheck, which also
            // receives the id returned by execute.
            String callId = storage.execute(tradeRequest, new AdLoadRunnable(this, context, adProvider, placementKey,
                    placement, adInfo, flowTask));

            AdLoadCheck loadCheckTask = new AdLoadCheck(this, context, callId, adProvider, placementKey, placement,
                    adInfo, flowTask);

            // The check waits two seconds by default. When not muted and the store already holds
            // this request's URL with the marker removed, the delay drops to 0 and the check runs
            // at once.
            long delay = 2000L;
            DataReporter cache = storage;

            // The check runs at once when a response for this request is already stored.
            if (!AdapterBase.getInstance().isMuted()) {
                String patternlessUrl = tradeRequest.buildUrl().replace(StringFog.decrypt("", ""),
                        StringFog.decrypt("", ""));

                if (cache.store.get(patternlessUrl) != null) {
                    delay = 0;
                }
            }

            TaskRunner.postToBackgroundDelayed(loadCheckTask, delay);
        } else {
            TaskRunner.postToBackground(flowTask);
        }
    }

    public final void loadAdsSequentially(final Context context,
            final LinkedHashMap pendingAds,
            final StateCheckTask callback) {
        // Each call removes the first placement in insertion order; an empty map posts the
        // callback instead.
        if (pendingAds.size() > 0) {
            final String placementKey = (String) pendingAds.keySet().iterator().next();
            final List adUnits = (List) pendingAds.remove(placementKey);

            // The placement name is the first adapter's name; a null list, an empty list or a null
            // first element skips the entry and recurses at once.
            String placement = adUnits != null && !adUnits.isEmpty() && adUnits.get(0) != null
                    ? ((AdapterInfo) adUnits.get(0)).getName()
                    : null;

            if (placement != null) {
                ServiceStateManager ic = initConfig;
                if (ic != null) {
                    // A fresh StatusReporter is registered for the placement before its load task
                    // is posted.
                    ic.states.put(placement, new StatusReporter(placement));
                }

                TaskRunner.postToBackground(new LoadConfigTask(this, placement, context, placementKey, adUnits, pendingAds,
                        callback));

                // While the SDK is not ready the next entry is taken at once. When it is ready,
                // this call returns and the remaining entries stay in pendingAds, which
                // LoadConfigTask carries on.
                if (!isSdkReady()) {
                    loadAdsSequentially(context, pendingAds, callback);
                }
            } else {
                loadAdsSequentially(context, pendingAds, callback);
            }
        } else {
            TaskRunner.postToBackground(callback);
        }
    }

    /**
     * Passes the event to every handler of each current session.
     */
    public final void dispatchEvent(String eventType, final List payload) {
        if (initStarted.get()) {
            return;
        }

        // A copy is iterated, so changes made to configs during dispatch do not affect this pass.
        ArrayList flows = configs != null ? new ArrayList(configs) : new ArrayList();
        final Iterator flow2 = flows.iterator();

        while (flow2.hasNext()) {
            Iterator dispatchers = ((AdLoadSession) flow2.next()).getEventManagers().iterator();

            while (dispatchers.hasNext()) {
                final AdMessageHandler handler = (AdMessageHandler) dispatchers.next();
                // Each handler receives three posted tasks with the type PREFIX + eventType. The
                // two SendTasks get separate payload copies and differ only in their boolean
                // argument, and the second is wrapped in StartTask.
                final String prefixedType = PREFIX + eventType;

                TaskRunner.postToBackground(new AdCallbackA(handler, prefixedType, payload));
                TaskRunner.postToBackground(new SendTask(handler.callContext, prefixedType, false, new ArrayList(payload)));
                SendTask callbackC = new SendTask(handler.callContext, prefixedType, true, new ArrayList(payload));
                // A failure while posting the wrapped task is swallowed, so the remaining handlers
                // still receive their events.
                try {
                    TaskRunner.postToBackground(new StartTask(callbackC));
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Posts a REPORT state for eventType when a state manager exists, then sets a true flag in
     * metadata; a null metadata is skipped.
     */
    public final void reportAdEvent(String eventType, JSONObject metadata) {
        ServiceStateManager startPromise = initConfig;
        if (startPromise != null) {
            TaskRunner.postToBackground(new StateSetTask(startPromise, eventType, AdEventType.REPORT));
        }

        if (metadata != null) {
            try {
                metadata.put(StringFog.decrypt("", ""), true);
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * True only when a rule exists for the id and matches this key; for an absent id the && stops
     * before the cast.
     */
    public final boolean isAdLoaded(String adUnitId) {
        return connectors.containsKey(adUnitId)
                && ((ConditionRule) connectors.get(adUnitId)).matches(key);
    }

    /**
     * Each put has its own try block, so a failure on one field still leaves the other in the
     * JSON.
     */
    public static JSONObject buildAdEventJson(Storage manager, AdLoadSession entry) {
        String contextId = entry.adInfo.getSdkVersion();
        JSONObject json = new JSONObject();

        try {
            json.put(JsonKeys.SDK_VERSION, contextId);
        } catch (JSONException e) {
            AdQualityLogger.logErrorDetailed(TAG, TAG,
                    StringFog.decrypt("", ""), e, null, false);
        }

        try {
            json.put(JsonKeys.PROVIDER, entry.adapterInfo.getVersion());
        } catch (JSONException e) {
            AdQualityLogger.logErrorDetailed(TAG, TAG,
                    StringFog.decrypt("", ""), e, null, false);
        }

        return json;
    }

}
