package com.ironsource.adqualitysdk.sdk.bridge;

// Drops what ConfigManager still waits to run once it has been released.
public final class ReleaseRunnable extends SafeRunnable {
    public final ConfigManager manager;

    public ReleaseRunnable(ConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public final void execute() {
        synchronized (manager) {
            manager.ready = false;
            manager.readyCallback = null;
        }
        manager.queue.clear();
        manager.listeners.clear();
    }
}
