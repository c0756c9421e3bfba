/*
 * Builds one JSON report from the current config, user settings and session storage and sends it
 * through the config's event tracker. When the config's force flag is set, it then schedules an
 * EventCallbackRunnable on the background runner. The payload combines optional flag entries, a
 * message, the storage's own JSON and a snapshot of stored ads nested under one key. A
 * JSONException in either build step is logged, and the report is still sent with whatever was
 * added before the failure.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class SourceReportTask extends SafeRunnable
{
    public SourceReportTask(SourceHolder sourceHolder, boolean includeFlag) {
        this.sourceHolder = sourceHolder;
        this.includeFlag = includeFlag;
    }

    @Override
    public final void execute() {
        EventTracker tracker = sourceHolder.source.parent.config.listener.eventTracker;
        String eventName = StringFog.decrypt("", "");
        DelayedTask task = sourceHolder.source.parent.config;
        // Only verbose mode carries a message, with a fixed fallback when none is set.
        String message = task.verbose
                ? (task.message != null ? task.message : StringFog.decrypt("", ""))
                : null;

        Storage storage = task.listener.sessionManager;

        AdQualityManager listener = task.listener;
        new DeviceInfoHelper(listener.appContext);
        boolean flag = includeFlag;
        UserSettings settings = AdQualityManager.getUserSettingsOf(listener);

        JSONObject jsonObject = new JSONObject();
        try {
            if (flag) {
                jsonObject.put(StringFog.decrypt("", ""), true);
            }
            if (settings.paused) {
                jsonObject.put(StringFog.decrypt("", ""), true);
            }
            // With a null message, org.json's put removes the key instead of storing null, so
            // non-verbose reports have no message entry.
            jsonObject.put(StringFog.decrypt("", ""), message);
        }
        catch (JSONException ex) {
            AdQualityLogger.logErrorDetailed(StringConstants.CONFIG_KEY, StringConstants.CONFIG_KEY, StringFog.decrypt("", ""), ex, null, false);
        }
        JsonUtils.mergeInto(jsonObject, storage.toJson(), false);
        JSONObject adsObject = new JSONObject();
        JSONObject cacheJson = new JSONObject();

        try {
            HashMap ads;
            // Only the map reference is read under the storage lock; the key copy and value
            // lookups below run outside it.
            synchronized (storage) {
                ads = storage.adsByName;
            }
            Set keys = ads.keySet();
            // The loop iterates a copy of the keys rather than the live key set. If a key is
            // removed in the meantime, get returns null and put leaves that key out.
            for (String key : new HashSet<String>(keys)) {
                cacheJson.put(key, storage.getAdsByName().get(key));
            }

            adsObject.put(StringFog.decrypt("", ""), cacheJson);
        }
        catch (JSONException ex) {
            AdQualityLogger.logErrorDetailed(Storage.TAG, Storage.TAG, StringFog.decrypt("", ""), ex, null, false);
        }
        JsonUtils.mergeInto(jsonObject, adsObject, false);
        tracker.trackEvent(eventName, jsonObject);

        // The config is read again here instead of reusing task, so the force check sees the
        // config that is current after the event was tracked.
        DelayedTask currentTask = sourceHolder.source.parent.config;
        if (currentTask.force) {
            EventTracker tracker2 = currentTask.listener.eventTracker;
            TaskRunner.postToBackground(new EventCallbackRunnable(tracker2));
        }
    }

    public final SourceHolder sourceHolder;
    public final boolean includeFlag;
}
