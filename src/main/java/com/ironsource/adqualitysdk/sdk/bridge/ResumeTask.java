package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

// The app was paused after tracking had started: logs and tracks the pause event.
public final class ResumeTask extends SafeRunnable {
    public final EventTracker host;

    public ResumeTask(EventTracker host) {
        this.host = host;
    }

    @Override
    public final void execute() {
        TaskRunner.postToBackground(new LogEventTask(this.host.eventCallback, StringFog.decrypt("", "")));
        this.host.trackEvent(StringFog.decrypt("", ""), new JSONObject());
    }
}
