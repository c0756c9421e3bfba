/*
 * Handles one ad load request as a SafeRunnable. It builds an event JSON for the request and
 * stores it in the manager's loaded-ads map under the config key, then picks one of three
 * outcomes. A request whose SDK version equals a fixed marker, or whose ad unit is already loaded,
 * is reported as SKIPPED. A version outside the config's min–max range is reported as
 * INVALID_VERSION and can fail SDK init. Otherwise an AdUnitLoadTask is posted and the request is
 * added to the manager's config list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import resources.strings.ResourceStrings;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdRequestTask extends SafeRunnable {

    public final Storage manager;
    public final AdLoadSession request;
    public final String adUnitId;
    public final String adType;

    public AdRequestTask(Storage adsManager, AdLoadSession adActionRequestHolder, String adObjectKey, String adType) {
        manager = adsManager;
        request = adActionRequestHolder;
        adUnitId = adObjectKey;
        this.adType = adType;
    }

    @Override
    public final void execute() throws JSONException {

        JSONObject item = Storage.buildAdEventJson(manager, request);
        // The flag set here lasts only while execute runs; both normal exits remove it again, but
        // a throw escaping from execute leaves it on the item.
        item.put(StringFog.decrypt("", ""), true);
        Storage.getLoadedAdsByName(manager).put(request.config.key, item);
        String adNetworkName = request.adInfo.getSdkVersion();
        // initConfig may be null; each status post below checks it, so without a state manager no
        // status is reported at all.
        ServiceStateManager wrapper = manager.initConfig;
        if (StringFog.decrypt("", "").equals(adNetworkName)) {
            AdQualityLogger.logDebugForced(StringFog.decrypt("", ""), request.config.name + StringFog.decrypt("", ""));
            if (wrapper != null) {
                TaskRunner.postToBackground(new StateSetTask(wrapper, adUnitId, AdEventType.SKIPPED));
            }
        } else if (manager.isAdLoaded(adUnitId)) {
            AdQualityLogger.logDebugForced(StringFog.decrypt("", ""), request.config.name + StringFog.decrypt("", ""));
            if (wrapper != null) {
                TaskRunner.postToBackground(new StateSetTask(wrapper, adUnitId, AdEventType.SKIPPED));
            }
            item.put(StringFog.decrypt("", ""), true);
        } else {
            ConfigManager sdkConfig = (ConfigManager) AdapterBase.getInstance();
            JSONObject configJson;
            // The config data is read under the config object's own lock; the bypass flag lookup
            // then runs on that snapshot after the lock is released.
            synchronized (sdkConfig) {
                configJson = sdkConfig.data;
            }
            // unless the config turns the check off, the network version must lie within the supported range
            if (!configJson.optBoolean(sdkConfig.versionCheckBypassKey)) {
                // Example: with min 1.0 and max 2.0, version 2.5 compares above max and is
                // rejected. ANY_VERSION passes without a range check, while a null or empty
                // version is always rejected.
                if (!Storage.ANY_VERSION.equals(adNetworkName)
                        && (TextUtils.isEmpty(adNetworkName)
                        || StringCodec.compareVersions(adNetworkName, request.config.minVersion) < 0
                        || StringCodec.compareVersions(adNetworkName, request.config.maxVersion) > 0)) {
                    // The false value records the rejection on the stored item before the status
                    // and error reports.
                    item.put(StringFog.decrypt("", ""), false);
                    if (wrapper != null) {
                        TaskRunner.postToBackground(new SetAdStatusTask(wrapper, adUnitId, AdErrorType.INVALID_VERSION));
                    }
                    String errorTag = StringFog.decrypt("", "");
                    StringBuilder builder = MessageBuilder.append("", "",
                            new StringBuilder().append(adType), adNetworkName);
                    ErrorLogger.logExceptionDetailed(errorTag,
                            MessageBuilder.build(ResourceStrings.getString(1558), "", builder),
                            null,
                            true,
                            true,
                            false);
                    // Only requests that need init report the failure to the init listener, with
                    // the config name and the network SDK version in the message.
                    if (request.isInitRequired()) {
                        manager.getInitListener().adQualitySdkInitFailed(
                                ISAdQualityInitError.AD_NETWORK_VERSION_NOT_SUPPORTED_YET,
                                MessageBuilder.build("", "",
                                        new StringBuilder().append(request.config.name)
                                                .append(StringFog.decrypt(ResourceStrings.getString(1521), ""))
                                                .append(request.adInfo.getSdkVersion())));
                    }
                    item.remove(StringFog.decrypt("", ""));
                    return;
                }
            }

            // Loading continues on a background thread, and the request joins the config list only
            // after posting, so the load task can start before it is listed.
            TaskRunner.postToBackground(new AdUnitLoadTask(this));
            Storage.getConfigList(manager).add(request);
        }
        item.remove(StringFog.decrypt("", ""));
    }

    @Override
    public final void reportError(Throwable t) {
        // Any throw from execute lands here: the unit gets EXCEPTION status when a state manager
        // exists, and the error is logged with the ad unit id.
        ServiceStateManager state = this.manager.initConfig;
        if (state != null) {
            TaskRunner.postToBackground(new SetAdStatusTask(state, adUnitId, AdErrorType.EXCEPTION));
        }
        ErrorLogger.logExceptionDetailed(StringFog.decrypt("", ""),
                StringFog.decrypt("", "") + adUnitId, t, true, true, true);
    }
}
