/*
 * When run, posts a LogEventTask with the host's eventCallback and a fixed message, then records a
 * StringFog-named event with an empty JSON object on the host. The log task is only queued, so it
 * may run after trackEvent.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class SessionStartTask extends SafeRunnable {
    public final EventTracker host;

    public SessionStartTask(EventTracker host) {
        this.host = host;
    }

    @Override
    public final void execute() {
        EventCallback logger = host.eventCallback;
        String message = StringFog.decrypt("","");
        TaskRunner.postToBackground(new LogEventTask(logger, message));
        host.trackEvent(StringFog.decrypt("",""), new JSONObject());
    }
}
