package com.ironsource.adqualitysdk.sdk.bridge;

// Waits in the network receiver's listeners for a fetch that found no network; connected again, it asks once more.
public final class ConfigRetryTask implements ReconnectListener {
    public final ConfigFetchTask task;
    public final BaseTrackingEvent request;
    public final StringCallback callback;

    public ConfigRetryTask(ConfigFetchTask task, BaseTrackingEvent request, StringCallback callback) {
        this.task = task;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void onNotify() {
        ConfigLock lock = this.task.host.lockHolder.tracker;
        synchronized (lock) {
            lock.listeners.remove(this);
        }
        this.task.host.report(this.request, this.callback);
    }
}
