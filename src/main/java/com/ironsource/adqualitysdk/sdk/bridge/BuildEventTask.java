/*
 * Builds one event record and hands it to a background task for sending. It copies the event data,
 * then stamps the event name, a sequence number from the reporter's shared counter and a session
 * id. It then asks the reporter to add device information and queues a PostEventTask that carries
 * this task and the result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class BuildEventTask extends SafeRunnable {

    public final TimedEventReporter adapter;
    public final String eventName;
    public final JSONObject eventData;
    public final JSONObject extras;
    public final boolean sendNow;
    public final HandlerPair listener;

    public BuildEventTask(final TimedEventReporter adapter, final String eventName,
                   final JSONObject eventData, final JSONObject extras,
                   final boolean sendNow, final HandlerPair listener) {
        super();
        this.adapter = adapter;
        this.eventName = eventName;
        this.eventData = eventData;
        this.extras = extras;
        this.sendNow = sendNow;
        this.listener = listener;
    }

    @Override
    public final void execute() throws JSONException {
        // Only one specific event name also advances the reporter's session counter, before the
        // sequence number is taken.
        if (eventName.equals(StringFog.decrypt("", ""))) {
            adapter.sessionCount++;
        }
        // This is a post-increment, so the event gets the current counter value: a counter at 7
        // stamps 7 and leaves 8 for the next event.
        int eventSequence = adapter.sequence++;
        final JSONObject json = JsonUtils.copyJson(eventData, false);
        json.put(StringFog.decrypt("", ""), eventName);
        json.put(StringFog.decrypt("", ""), eventSequence);
        String sessionId = StringFog.decrypt("", "");
        // Without extras the session id keeps its default; with extras it is read from them, and
        // an empty result falls back to a default below.
        if (extras != null) {
            sessionId = extras.optString(AdKeys.SESSION_KEY);
            json.put(AdKeys.EXTRA_KEY, extras.optString(AdKeys.EXTRA_KEY, null));
        }
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = StringFog.decrypt("", "");
        }
        json.put(AdKeys.SESSION_ID_KEY, sessionId);
        // An id already present in the data is kept; only a missing id is filled with the session
        // id.
        if (!json.has(AdKeys.ID_KEY)) {
            json.put(AdKeys.ID_KEY, sessionId);
        }
        // The last flag tells the reporter whether this event has the specific name that the check
        // is made against.
        final JSONObject deviceInfo = adapter.collectDeviceInfo(json, sendNow, true, eventName.equals(StringFog.decrypt("", "")));
        TaskRunner.postToBackground(new PostEventTask(this, deviceInfo));
    }
}
