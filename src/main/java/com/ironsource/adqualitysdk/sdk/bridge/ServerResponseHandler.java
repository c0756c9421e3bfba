/*
 * Handles config-server HTTP responses and drives the polling loop. onSuccess accepts only 2xx
 * statuses. It queues the response for SecureStorage, stamps it with local clocks, hands it to the
 * ConfigManager and schedules the next ConfigRequestTask. onError logs the status and reschedules
 * until a 403 arrives or the retry counter reaches the limit. Scheduling happens only while the
 * session's mainHandler is set. The ConfigManager is the shared state, and its data reference is
 * read under its monitor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServerResponseHandler implements ResponseCallback {

    public final ConfigManager session;
    public final Context context;
    public final UserSettings settings;

    public ServerResponseHandler(ConfigManager adPlacement, Context context, UserSettings appSettings) {
        session = adPlacement;
        this.context = context;
        settings = appSettings;
    }

    public final void scheduleRequest(int delay) {
        // The mainHandler check and the post happen under the session monitor. When mainHandler is
        // null nothing is scheduled, and polling stops.
        synchronized (session) {
            if (session.mainHandler != null) {
                TaskRunner.postToBackgroundDelayed(new ConfigRequestTask(this), delay);
            }
        }
    }

    @Override
    public final void onSuccess(HttpResponse httpResponse) {
        try {
            int code = httpResponse.status.index;
            String status = httpResponse.status.key;
            // A status outside 200..299, such as 304 or 500, goes to onError, and this method then
            // returns without storing anything or calling postUpdate.
            if (code < 200 || code > 299) {
                onError(httpResponse, status);
                return;
            }

            // A null or empty body yields an empty object, so a bare 2xx response still gets
            // timestamps and a reschedule.
            JSONObject json = !TextUtils.isEmpty(httpResponse.body) ? new JSONObject(httpResponse.body) : new JSONObject();

            if (json.optBoolean(StringFog.decrypt("", ""))) {
                AdQualityManager.getInstance().prepare();
            }

            String tag = StringFog.decrypt("", "");
            AdQualityLogger.logDebugDetailed(tag, tag, StringFog.decrypt("", ""), json, true);

            JSONObject copy = JsonUtils.copyJson(json, false);

            long lastUpdate = copy.optLong(StringFog.decrypt("", ""), 0L);
            // The last-update value, or 0 when absent, is stored only while session.initialized is
            // false. The flag is then set, so later responses skip this step.
            if (!session.initialized) {
                SecureStorage store = session.storage;
                SecureStorage.getSharedHandler().post(new StoreValueTask(store, ConfigManager.LAST_UPDATE_KEY, "" + lastUpdate));
                session.initialized = true;
            }

            copy.remove(StringFog.decrypt("", ""));
            SecureStorage configStore = session.storage;
            String configKey = StringFog.decrypt("", "");
            String configValue = copy.toString();
            // Storage writes are queued on the shared SecureStorage handler instead of running
            // inline. copy.toString() is taken before json receives the local timestamps below.
            SecureStorage.getSharedHandler().post(new StoreValueTask(configStore, configKey, configValue));

            // The first stamp is wall-clock time. The second is elapsedRealtime, which keeps
            // counting through sleep and does not change with clock adjustments.
            json.put(StringFog.decrypt("", ""), Calendar.getInstance().getTimeInMillis());
            json.put(StringFog.decrypt("", ""), SystemClock.elapsedRealtime());

            // add half of the request duration to the received value
            long duration = httpResponse.duration;
            if (json.has(StringFog.decrypt("", ""))) {
                try {
                    // For example, a received 1000 with a duration of 300 becomes 1150. Integer
                    // division makes a duration of 301 also add 150.
                    json.put(StringFog.decrypt("", ""),
                            json.optLong(StringFog.decrypt("", "")) + duration / 2L);
                } catch (JSONException e) {
                }
            }
            session.setData(json);
            session.loadConfigSnapshot();

        } catch (Exception ex) {
            // A failure while parsing or storing is logged, and a failure of the logger itself is
            // swallowed, so postUpdate and rescheduling still run.
            String tag = StringFog.decrypt("", "");
            String message = StringFog.decrypt("", "");
            try {
                ErrorLogger.logExceptionDetailed(tag, message, ex, false, true, false);
            } catch (Throwable ignored) {
            }
        }

        session.postUpdate();
        JSONObject data;
        synchronized (session) {
            data = session.data;
        }
        // session.data holds the new response only if setData was reached. When the delay key is
        // absent, the delay falls back to updateIntervalMillis.
        scheduleRequest(data.optInt(StringFog.decrypt("", ""), session.updateIntervalMillis));

        // onError post-increments the counter on each non-403 failure. With a limit of 3, three
        // failures bring it to 3, so a following success logs here. The counter is never reset in
        // this class.
        if (session.isEnabled() && session.lastFetchMillis == session.getRetryLimit()) {
            ErrorLogger.logException(StringFog.decrypt("", ""), StringFog.decrypt("", ""), null, true);
        }
    }

    @Override
    public final void onError(HttpResponse httpResponse, String status) {
        final int statusCode;
        // A null response is reported as -1 and is retried like any other non-403 status.
        if (httpResponse != null) {
            statusCode = httpResponse.status.index;
        } else {
            statusCode = -1;
        }

        String message = StringFog.decrypt("", "") + statusCode;
        AdQualityLogger.logErrorForced(StringFog.decrypt("", ""), message);

        // On a 403 the && short-circuits, so retries stop and the counter is left unchanged.
        // Otherwise, with a limit of 3, counter values 0, 1 and 2 reschedule, and the failure at 3
        // does not.
        if (statusCode != 403 && session.lastFetchMillis++ < session.getRetryLimit()) {
            JSONObject data;
            synchronized (session) {
                data = session.data;
            }
            // Retries fall back to initialTimeoutMillis rather than the updateIntervalMillis used
            // after a success.
            scheduleRequest(data.optInt(StringFog.decrypt("", ""), session.initialTimeoutMillis));
        }
    }

}
