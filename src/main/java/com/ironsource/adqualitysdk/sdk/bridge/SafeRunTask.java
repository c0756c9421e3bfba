/*
 * Background task that sends the tracker's pending request; any Throwable from that call is logged
 * with details, and the tracker's initialized state is then reset.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SafeRunTask extends SafeRunnable {
    public final EventTracker sdk;

    public SafeRunTask(EventTracker sdk) {
        super();
        this.sdk = sdk;
    }
    @Override
    public final void execute() {
        try {
            EventTracker.sendPendingRequest(sdk);
        } catch (Throwable error) {
            String tag = StringFog.decrypt("", "");
            AdQualityLogger.logErrorDetailed(tag, tag, StringFog.decrypt("", ""), error, null, true);
            EventTracker.resetInitialized(this.sdk);
        }
    }
}
