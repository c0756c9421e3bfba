/*
 * Background step that wraps a batch of events in a device-info payload. It then posts a
 * SendPayloadTask to send that payload, passing itself along so the flush callback goes with it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BatchPayloadTask extends SafeRunnable {
    public final FlushTask callback;
    public final JSONArray events;
    public final boolean includeDetails;
    public final TimedEventReporter report;

    public BatchPayloadTask(TimedEventReporter timedEventReporter, boolean z, JSONArray jSONArray, FlushTask flushTask) {
        this.report = timedEventReporter;
        this.includeDetails = z;
        this.events = jSONArray;
        this.callback = flushTask;
    }

    @Override
    public final void execute() throws JSONException {
        // includeDetails is passed as the second flag of collectDeviceInfo; the other arguments
        // are fixed.
        JSONObject collectDeviceInfo = this.report.collectDeviceInfo(null, this.includeDetails, false, false);
        try {
            // If attaching the events fails, the error is logged and the payload is still posted,
            // without the events.
            collectDeviceInfo.put(StringFog.decrypt("", ""), this.events);
        } catch (JSONException e) {
            String str = StringFog.decrypt("", "");
            AdQualityLogger.logErrorDetailed(str, str, StringFog.decrypt("", ""), e, null, false);
        }
        TaskRunner.postToBackground(new SendPayloadTask(this, collectDeviceInfo));
    }
}
