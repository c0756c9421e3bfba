package com.ironsource.adqualitysdk.sdk.common;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkInitTask extends SafeRunnable {
  public final InitSession session;

  public SdkInitTask(InitSession session) {
    this.session = session;
  }

  @Override
  public final void doWork() {
    if (InitManager.getResultMap(session.manager)
        .containsKey(session.config.network.key)) {
      return;
    }
    final AdCallbackHub callbackHub = session.manager.callbackHub;
    if (callbackHub == null) {
      return;
    }
    final String adNetworkKey = session.config.network.key;
    ThreadDispatcher.runOnMainThread(
        new CallbackTask(callbackHub, adNetworkKey, CallbackType.START));
    final JSONObject entry = InitManager.buildEntry(session.manager, session.config);
    try {
      entry.put(StringFog.decrypt("", ""), false);
    } catch (JSONException ignored) {
    }

    InitManager.getSdkObjects(session.manager).put(session.config.network.key, entry);
    final AdResult result = callbackHub.find(session.config.network.key);
    final String resultStr = result != null ? result.decode(result.payload) : null;
    InitManager.getResultMap(session.manager)
        .put(session.config.network.key, resultStr);
    final boolean requiresNewerSdk;
    synchronized (session.config) {
      requiresNewerSdk = session.config.versionInfo.requiresNewerSdk();
    }
    if (requiresNewerSdk) {
      final ISAdQualityInitListener listener = session.manager.getInitListener();
      ((InitListenerProxy) listener).adQualitySdkInitFailed(
          ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK,
          MessageBuilder.build("", "",
              new StringBuilder().append(session.config.network.version)
                  .append(StringFog.decrypt("", ""))
                  .append(session.config.versionInfo.getVersion())
                  .append(StringFog.decrypt("", ""))
                  .append(session.config.getLabel())));
    }
    ErrorReporter.report(StringFog.decrypt("", ""), resultStr, null, true, true, false);
  }
}
