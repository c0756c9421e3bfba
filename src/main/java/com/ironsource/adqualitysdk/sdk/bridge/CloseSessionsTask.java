/*
 * A background task that empties the storage's session list and closes every session that was in
 * it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

// Storage stops: each loaded session is closed.
public final class CloseSessionsTask extends SafeRunnable {
    public final Storage storage;

    public CloseSessionsTask(Storage storage) {
        this.storage = storage;
    }

    @Override
    public final void execute() {
        // The sessions are copied before the list is cleared, so each is still closed from the
        // copy; each close runs as its own background task.
        ArrayList sessions = new ArrayList(this.storage.getConfigs());
        this.storage.getConfigs().clear();
        for (Object session : sessions) {
            TaskRunner.postToBackground(new CloseTask((AdLoadSession) session));
        }
    }
}
