package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.ArrayList;

// One loaded ad network connector: its adapter, provider and rule config, and the handlers of its event configs.
public final class AdLoadSession {
    public final Context context;
    public final AdapterInfo adapterInfo;
    public final AdNetworkProvider adInfo;
    public final AdConfigHolder config;
    public final String name;
    public final String appKey;
    public final String userId;
    public final AdEventBus eventReporter;
    public final JsBridgeDispatcher placement;
    public JsonSettings settings;
    public boolean loaded;
    public final ArrayList<AdMessageHandler> eventManagers = new ArrayList<>();

    public AdLoadSession(Storage manager, Context context, AdapterInfo adapterInfo, AdNetworkProvider adInfo, AdConfigHolder config) {
        this.context = context;
        this.adapterInfo = adapterInfo;
        this.adInfo = adInfo;
        this.config = config;
        this.name = adapterInfo.getName();
        this.appKey = manager.key;
        this.userId = AdQualityManager.getInstance().getUserSettings().getDeviceId();
        this.eventReporter = manager.client;
        this.placement = manager.eventBus;
    }

    // The handlers of the rules that inherit from another config get that config's rules as their parent scope.
    public final ConfigScope scopeFor(AdEventConfig eventConfig) {
        ConfigScope parent = null;
        AdEventConfig base = eventConfig.label != null ? this.config.getConfigMap().get(eventConfig.label) : null;
        if (base != null && base != eventConfig) {
            parent = scopeFor(base);
        }
        return new ConfigScope(eventConfig, parent);
    }

    // The connector's handlers are made: from now on it counts as loaded.
    public final synchronized void initEvents() {
        this.loaded = true;
    }

    public final synchronized ArrayList<AdMessageHandler> getEventManagers() {
        return new ArrayList<>(this.eventManagers);
    }

    public final String getMinSdkVersion() {
        return this.config.minSdkVersion;
    }

    public final String getLineItemId() {
        return this.config.lineItemId;
    }

    public final boolean isBlocked() {
        return this.config.blocked;
    }

    public final synchronized boolean isComplete() {
        return this.loaded;
    }

    public final boolean isInitRequired() {
        return this.config.initRequired;
    }

    // Unhooks the handlers from the activity callbacks they listen to, and clears their show, click and load entries.
    public final void close() {
        ActivityTracker tracker = ActivityTracker.getInstance();
        for (AdMessageHandler handler : getEventManagers()) {
            if (handler.activityForwarder != null) {
                synchronized (tracker) {
                    tracker.listeners.remove(handler.activityForwarder);
                }
            }
            TaskRunner.postToBackground(new PendingClearTask(handler.executor));
            TaskRunner.postToBackground(new ClearListenersTask(handler.executor));
            TaskRunner.postToBackground(new FlushPendingTask(handler.executor));
        }
        synchronized (this) {
            this.eventManagers.clear();
        }
    }
}
