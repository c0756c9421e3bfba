/*
 * Checks, under the storage manager's lock, whether the adapter singleton is initialized. If so,
 * it schedules a StorageSaveTask after a delay taken from getMaxCount.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SdkStartTask extends SafeRunnable {
    public final LoadConfigTask owner;

    public SdkStartTask(LoadConfigTask owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        Storage manager = this.owner.adManager;
        boolean initialized;
        synchronized (manager) {
            initialized = AdapterBase.getInstance().isInitialized();
        }
        // The lock is already released here; nothing is scheduled when the singleton is not
        // initialized.
        if (initialized) {
            TaskRunner.postToBackgroundDelayed(new StorageSaveTask(this), AdapterBase.getInstance().getMaxCount());
        }
    }
}
