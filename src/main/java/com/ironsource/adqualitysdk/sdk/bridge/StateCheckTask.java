/*
 * Under the owner's Storage lock, asks the AdapterBase singleton whether it is ready. Only when it
 * is ready does it call Storage.notifyInitResult for that storage; otherwise it does nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class StateCheckTask extends SafeRunnable {
    public final StoreTask owner;

    public StateCheckTask(StoreTask handler) {
        this.owner = handler;
    }

    @Override
    public final void execute() {
        Storage this2 = this.owner.storage;
        boolean z;
        synchronized (this2) {
            z = AdapterBase.getInstance().isReady();
        }
        if (z) {
            Storage.notifyInitResult(this.owner.storage);
        }
    }
}
