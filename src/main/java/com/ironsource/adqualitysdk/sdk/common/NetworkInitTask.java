/*
 * Sets up support for one ad network from its SdkConfig. It first records a JSON entry for the
 * network in the manager's SDK object map, then picks one of three paths based on the network's
 * reported version. One specific version value, or a network that is already loaded, reports
 * SUCCESS straight away. Otherwise, unless settings turn the check off, the version must fall
 * between the configured minimum and maximum; a miss rejects the network, reports an error and may
 * fail the init listener. A network that passes is queued to a background InitRunnable and added
 * to the pending configs.
 */
package com.ironsource.adqualitysdk.sdk.common;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.StringFog;

import lookup.text.StringTable;

import org.json.JSONException;
import org.json.JSONObject;

public final class NetworkInitTask extends SafeRunnable {
  public final InitManager manager;
  public final SdkConfig config;
  public final String adNetworkKey;
  public final String sdkVersion;

  public NetworkInitTask(InitManager manager, SdkConfig config, String adNetworkKey,
      String sdkVersion) {
    this.manager = manager;
    this.config = config;
    this.adNetworkKey = adNetworkKey;
    this.sdkVersion = sdkVersion;
  }

  @Override
  public final void doWork() throws JSONException {
    final JSONObject entry = InitManager.buildEntry(manager, config);
    entry.put(StringFog.decrypt("", ""), true);
    // The entry goes into the map before any check, so even a rejected network leaves a record
    // there.
    InitManager.getSdkObjects(manager).put(config.network.key, entry);

    final String version = config.versionInfo.getVersion();
    final AdCallbackHub callbackHub = manager.callbackHub;
    if (StringFog.decrypt("", StringTable.get(1519)).equals(version)) {
      LogUtils.log(StringFog.decrypt("", ""),
          config.network.version + StringFog.decrypt("", ""));
      if (callbackHub != null) {
        ThreadDispatcher.runOnMainThread(
            new ReportTask(callbackHub, adNetworkKey, ReportType.SUCCESS));
      }
    } else if (manager.isLoaded(adNetworkKey)) {
      LogUtils.log(StringFog.decrypt("", ""),
          config.network.version + StringFog.decrypt("", ""));
      if (callbackHub != null) {
        ThreadDispatcher.runOnMainThread(
            new ReportTask(callbackHub, adNetworkKey, ReportType.SUCCESS));
      }
      entry.put(StringFog.decrypt("", ""), true);
    } else {
      final SdkSettings sdkSettings = (SdkSettings) SettingsProvider.getInstance();
      final JSONObject settingsJson;
      synchronized (sdkSettings) {
        settingsJson = sdkSettings.settings;
      }
      // The version range check runs unless the settings turn it off
      if (!settingsJson.optBoolean(sdkSettings.versionCheckDisabledKey)) {
        // ANY_VERSION skips the range check. Otherwise an empty version, or one that
        // VersionComparator places below minVersion or above maxVersion, is rejected; for example,
        // 5.0 against a range of 6.0 to 7.2 fails.
        if (!InitManager.ANY_VERSION.equals(version)
            && (TextUtils.isEmpty(version)
                || VersionComparator.compare(version, config.network.minVersion) < 0
                || VersionComparator.compare(version, config.network.maxVersion) > 0)) {
          entry.put(StringFog.decrypt("", ""), false);
          if (callbackHub != null) {
            ThreadDispatcher.runOnMainThread(
                new CallbackTask(callbackHub, adNetworkKey, CallbackType.REJECTED));
          }
          ErrorReporter.report(StringFog.decrypt("", ""),
              MessageBuilder.build("", "",
                  MessageBuilder.append("", "", new StringBuilder().append(sdkVersion), version)),
              null, true, true, false);
          // The listener is told only when the config asks for it, and the cast expects the
          // manager's listener to be an InitListenerProxy.
          if (config.shouldNotifyListener()) {
            final ISAdQualityInitListener listener = manager.getInitListener();
            ((InitListenerProxy) listener).adQualitySdkInitFailed(
                ISAdQualityInitError.AD_NETWORK_VERSION_NOT_SUPPORTED_YET,
                MessageBuilder.build("", "",
                    new StringBuilder().append(config.network.version)
                        .append(StringFog.decrypt("", ""))
                        .append(config.versionInfo.getVersion())));
          }

          entry.remove(StringFog.decrypt("", ""));
          return;
        }
      }
      // Also reached when settings turn the version check off, so any version goes on to
      // background initialization.
      ThreadDispatcher.postToBackground(new InitRunnable(this));
      InitManager.getPendingConfigs(manager).add(config);
    }
    entry.remove(StringFog.decrypt("", ""));
  }

  @Override
  public final void reportError(Throwable e) {
    final AdCallbackHub callbackHub = manager.callbackHub;
    if (callbackHub != null) {
      ThreadDispatcher.runOnMainThread(
          new CallbackTask(callbackHub, adNetworkKey, CallbackType.ERROR));
    }
    ErrorReporter.report(StringFog.decrypt("", ""),
        StringFog.decrypt("", "") + adNetworkKey, e, true, true,
        true);
  }
}
