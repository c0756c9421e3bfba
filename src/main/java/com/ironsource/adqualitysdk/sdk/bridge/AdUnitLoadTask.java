/*
 * Second stage of a request that passed AdRequestTask's checks. It lazily builds the config's
 * JsonSettings from the settings object in the config JSON and hands them to the session. It then
 * creates one AdMessageHandler for each event config not marked enabled. After the session
 * initialises its events, every handler registers its entries, and LOADED is reported. On failure
 * the stored ad item's flag is set to false and LOAD_FAILED is reported.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdUnitLoadTask extends SafeRunnable {
    public final AdRequestTask parent;

    public AdUnitLoadTask(AdRequestTask adActionRequestHandler) {
        parent = adActionRequestHandler;
    }

    @Override
    public final void execute() {
        AdLoadSession request = parent.request;
        AdConfigHolder config = request.config;
        // The settings are built once and cached on the config; optJSONObject yields null when the
        // settings key is absent, and that null is what gets wrapped.
        if (config.settings == null) {
            JSONObject localSettings = config.json.optJSONObject(AdConfigHolder.SETTINGS_KEY);
            config.settings = new JsonSettings(localSettings);
        }
        JsonSettings settings = config.settings;
        if (settings != null) {
            // The settings are written under the session's lock, so code that synchronizes on the
            // session sees them.
            synchronized (request) {
                request.settings = settings;
            }
            if (request.adInfo.isCached()) {
                // For cached ads these settings also become the global TemplateConfig defaults,
                // shared beyond this request.
                TemplateConfig.defaults = settings;
            }
        }
        request.config.getEvents().assign(StringFog.decrypt("", ""), request.adInfo);
        for (AdEventConfig eventConfig : request.config.getConfigMap().values()) {
            // Event configs with enabled set are skipped, so only the others get a handler.
            if (eventConfig.enabled) {
                continue;
            }

            ConfigScope scope = request.scopeFor(eventConfig);
            AdMessageHandler am = new AdMessageHandler(
                    request,
                    request.placement,
                    request.adInfo,
                    scope,
                    request.config.getEvents()
            );
            request.eventManagers.add(am);
        }
        // Events are initialised only after every handler is in eventManagers, and entries are
        // registered after that.
        request.initEvents();
        for (AdMessageHandler am : request.getEventManagers()) {
            am.registerEntries();
        }
        ServiceStateManager state = parent.manager.initConfig;
        if (state != null) {
            TaskRunner.postToBackground(new StateSetTask(state,
                    parent.adUnitId,
                    AdEventType.LOADED));
        }
        AdQualityLogger.logDebugForced(StringFog.decrypt("", ""), parent.request.config.name + StringFog.decrypt("", ""));
    }

    @Override
    public final void reportError(Throwable t) {
        try {
            ((JSONObject) Storage.getLoadedAdsByName(parent.manager).get(parent.request.config.key))
                    .put(StringFog.decrypt("", ""), false);
        } catch (JSONException e) {
            String tag = StringFog.decrypt("", "");
            AdQualityLogger.logErrorDetailed(tag, tag, StringFog.decrypt("", ""), e, null, false);
        }

        ServiceStateManager state = parent.manager.initConfig;
        if (state != null) {
            TaskRunner.postToBackground(new SetAdStatusTask(state, parent.adUnitId, AdErrorType.LOAD_FAILED));
        }
        ErrorLogger.logExceptionDetailed(StringFog.decrypt("", ""),
                MessageBuilder.build("", "",
                        new StringBuilder().append(StringFog.decrypt("", ""))
                                .append(parent.request.config.name)),
                t,
                true,
                true,
                true);
        AdQualityLogger.logErrorForced(StringFog.decrypt("", ""), StringFog.decrypt("", "") + parent.request.config.name + StringFog.decrypt("", ""));
    }
}
