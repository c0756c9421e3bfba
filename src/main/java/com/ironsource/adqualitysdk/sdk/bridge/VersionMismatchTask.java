/*
 * Records a load start once per ad network name and checks that network against the running SDK
 * version. execute stops early if the name already has an entry in the ads-by-name map or no state
 * manager exists. Otherwise it posts a LOAD_START state change to the main thread, stores a load
 * event entry, and stores the current state's reason text under the name. When compareVersions
 * ranks the running version below the network's minimum, it reports an init failure to the init
 * listener, and then it logs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class VersionMismatchTask extends SafeRunnable {
  public final AdLoadTask session;

  public VersionMismatchTask(AdLoadTask session) {
    this.session = session;
  }

  @Override
  public final void execute() {
    // The reason text is put into this same map further down, so a second run for the same name
    // stops here.
    if (Storage.getAdsByNameOf(session.loader)
        .containsKey(session.adUnit.name)) {
      return;
    }
    final ServiceStateManager callbackHub = session.loader.initConfig;
    if (callbackHub == null) {
      return;
    }
    final String adNetworkKey = session.adUnit.name;
    TaskRunner.runOnMainThread(
        new StateSetTask(callbackHub, adNetworkKey, AdEventType.LOAD_START));
    final JSONObject entry = Storage.buildAdEventJson(session.loader, session.adUnit);
    try {
      // A JSONException from this put is swallowed, so the entry is stored with or without the
      // flag.
      entry.put(StringFog.decrypt("", ""), false);
    } catch (JSONException ignored) {
    }

    Storage.getLoadedAdsByName(session.loader).put(session.adUnit.name, entry);
    final StatusReporter result = callbackHub.getState(session.adUnit.name);
    final String resultStr = result != null ? result.getReasonText(result.reasonCode) : null;
    Storage.getAdsByNameOf(session.loader).put(session.adUnit.name, resultStr);
    final boolean requiresNewerSdk;
    // The minimum version is read, null-checked and compared while holding the adUnit's monitor.
    synchronized (session.adUnit) {
      String minVersion = session.adUnit.getMinSdkVersion();
      requiresNewerSdk = minVersion != null && StringCodec.compareVersions(IronSourceAdQuality.getSDKVersion(), minVersion) < 0;
    }
    if (requiresNewerSdk) {
      final ISAdQualityInitListener listener = session.loader.getInitListener();
      listener.adQualitySdkInitFailed(
          ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK,
          MessageBuilder.build("", "",
              new StringBuilder().append(session.adUnit.adInfo.getSdkVersion())
                  .append(StringFog.decrypt("", ""))
                  .append(session.adUnit.getMinSdkVersion())
                  .append(StringFog.decrypt("", ""))
                  .append(session.adUnit.config.name)));
    }
    ErrorLogger.logExceptionDetailed(StringFog.decrypt("", ""), resultStr, null, true, true, false);
  }
}
