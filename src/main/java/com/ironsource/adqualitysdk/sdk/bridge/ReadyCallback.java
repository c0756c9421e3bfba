/*
 * Stores a callback on the ConfigManager and runs it at once on the executing thread if the
 * manager is already ready; otherwise it is only stored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ReadyCallback extends SafeRunnable {

    public final ConfigManager manager;
    public final FlagUpdateTask callback;

    public ReadyCallback(ConfigManager configManager, FlagUpdateTask runnable) {
        this.manager = configManager;
        this.callback = runnable;
    }

    @Override
    public final void execute() {
        manager.readyCallback = callback;
        if (manager.isReady()) {
            callback.run();
        }
    }
}
