/*
 * Runs as a SafeRunnable that resets the initialized state of the event tracker reached through
 * the parent response handler's session.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ParentedTask extends SafeRunnable {
    public final ResponseHandler parent;

    public ParentedTask(ResponseHandler parent, HttpResponse response, int index, String data) {
        this.parent = parent;
    }

    @Override
    public final void execute() {
        StringFog.decrypt("", "");
        // The parent and its session must both be non-null by the time this runs.
        EventTracker.resetInitialized(this.parent.session.tracker);
    }
}
