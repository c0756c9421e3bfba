/*
 * Empties the ServiceStateManager's states map when run. The getClass() call makes a null manager
 * fail with NullPointerException before the map is read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;

public final class ClearCacheTask extends SafeRunnable {

    public final ServiceStateManager stateManager;

    public ClearCacheTask(ServiceStateManager serviceStateManager) {
        this.stateManager = serviceStateManager;
    }

    @Override
    public final void execute() {
        this.stateManager.getClass();
        HashMap hashMap = this.stateManager.states;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
