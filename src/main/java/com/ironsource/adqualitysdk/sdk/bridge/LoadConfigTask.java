/*
 * Runs one placement step of the sequential load started by Storage.loadAdsSequentially. It looks
 * up the rule stored for adKey in the shared config. When the rule matches the storage key, the
 * placement is reported and recorded among loaded ads, and a ConfigTask is scheduled after the
 * configured timeout. Otherwise an AdapterLoadTask is posted that carries an SdkStartTask wrapping
 * this task. Either way this task, with its pendingAds and callback, is handed on to the next
 * step.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public final class LoadConfigTask extends SafeRunnable {
    public final Storage adManager;
    public final String adKey;
    public final Context context;
    public final String placement;
    public final List adUnits;
    public final LinkedHashMap pendingAds;
    public final StateCheckTask callback;

    public LoadConfigTask(final Storage adManager, final String adKey, final Context context, final String placement,
            final List adUnits, final LinkedHashMap pendingAds, final StateCheckTask callback) {
        this.adManager = adManager;
        this.adKey = adKey;
        this.context = context;
        this.placement = placement;
        this.adUnits = adUnits;
        this.pendingAds = pendingAds;
        this.callback = callback;
    }
    
    @Override
    public final void execute() {
        final ConditionRule manifest = (ConditionRule) ((ConfigManager) AdapterBase.getInstance()).getPlacements()
                .get(adKey);
        // A missing rule for adKey also takes the adapter-load branch.
        if (manifest != null && manifest.matches(adManager.key)) {
            JSONObject extraInfo = new JSONObject();
            // reportAdEvent sets a boolean flag inside extraInfo, so the object stored under adKey
            // in loaded ads is not empty.
            adManager.reportAdEvent(adKey, extraInfo);
            Storage.getLoadedAdsByName(adManager).put(adKey, extraInfo);
            // The delay comes from the shared config's timeout, so ConfigTask runs only after that
            // many milliseconds.
            TaskRunner.postToBackgroundDelayed(new ConfigTask(this), AdapterBase.getInstance().getTimeoutMillis());
        } else {
            SdkStartTask initTask = new SdkStartTask(this);
            TaskRunner.postToBackground(new AdapterLoadTask(adManager, adKey, context, placement, adUnits, initTask));
        }
    }
}
