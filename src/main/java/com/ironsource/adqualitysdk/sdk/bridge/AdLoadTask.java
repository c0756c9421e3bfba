/*
 * Sets up ad-load tracking for one ad session and adapter key. It first stops if init has already
 * started, if the session is missing, if the key is already registered or if there is no config.
 * Otherwise it queues a state update and runs the error callback for an incomplete or blocked
 * session. If the SDK is older than the session's minimum, it hands off to a version-mismatch
 * task. On the normal path it logs a message with the placement, fills the tracker's parameter
 * setters, queues the load state and request, and records the key in the Storage listener list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AdLoadTask extends SafeRunnable {
  public final Storage loader;
  public final AdLoadSession adUnit;
  public final AdapterInfo key;
  public final String adType;
  public final boolean isRewarded;
  public final SafeRunnable errorCallback;
  public final String placement;
  public final AdNetworkProvider tracker;

  public AdLoadTask(Storage loader, AdLoadSession adUnit, AdapterInfo key, String adType,
      boolean isRewarded, SafeRunnable errorCallback, String placement, AdNetworkProvider tracker,
      Context context) {
    this.loader = loader;
    this.adUnit = adUnit;
    this.key = key;
    this.adType = adType;
    this.isRewarded = isRewarded;
    this.errorCallback = errorCallback;
    this.placement = placement;
    this.tracker = tracker;
  }

  @Override
  public void execute() {
    // If init is already under way, the task ends before anything is queued or logged.
    if (loader.initStarted.get()) {
      return;
    }

    // The listener-list check stops an adapter key that is already registered from being set up
    // twice; a null config also stops here, because the tasks queued later are built from it.
    if (adUnit == null ||
        Storage.getListenerList(loader).contains(key) ||
        loader.initConfig == null) {
      return;
    }

    TaskRunner.postToBackground(new StateUpdateTask(loader.initConfig, adType, adUnit, isRewarded));

    boolean complete;
    // Completion is read while holding the session's monitor, so the read is ordered against any
    // other code that locks the same session object.
    synchronized (adUnit) {
      complete = adUnit.isComplete();
    }
    if (!complete && errorCallback != null) {
      TaskRunner.runOffMainThread(errorCallback);
    }

    String minVersion = adUnit.getMinSdkVersion();
    // A negative comparison means the running SDK version is below the session's required minimum.
    // In that case VersionMismatchTask is queued and the logging, parameter setup and request
    // below are all skipped.
    if (minVersion != null &&
        StringCodec.compareVersions(IronSourceAdQuality.getSDKVersion(), minVersion) < 0) {
      TaskRunner.postToBackground(new VersionMismatchTask(this));
      return;
    }

    String tag = StringFog.decrypt("", "");
    String message = StringFog.decrypt(
        "",
        "") + placement + StringFog.decrypt(
        "",
        "") + StringFog.decrypt(
        isRewarded ? "" : "",
        isRewarded ? "" : "");

    String prefixedTag = MessageBuilder.build("", "", new StringBuilder(), tag);
    AdQualityLogger.logInfo(prefixedTag, prefixedTag, message, false);

    // A fresh parameter map replaces any earlier one before the three setters are registered under
    // their fixed keys.
    tracker.params = tracker.createParams();
    tracker.params.put(AdNetworkProvider.KEY_PRIMARY, new StringParamSetter(tracker));
    tracker.params.put(AdNetworkProvider.KEY_SECONDARY, new SecondaryParamSetter(tracker));
    tracker.params.put(AdNetworkProvider.KEY_TERTIARY, new TertiaryParamSetter(tracker));

    if (adUnit.isBlocked() && errorCallback != null) {
      TaskRunner.runOffMainThread(errorCallback);
    }

    if (!AdQualityManager.getInstance().isShutdown()) {
      // The init flag and config are read again here, because they may have changed since the
      // checks at the top.
      if (!loader.initStarted.get() && loader.initConfig != null) {
        String request = adUnit.name;
        // The LOAD state task is posted before the request task, so the background poster receives
        // them in that order.
        TaskRunner.postToBackground(new StateSetTask(loader.initConfig, request, AdEventType.LOAD));
        TaskRunner.postToBackground(new AdRequestTask(loader, adUnit, request, placement));
      }
      // Remember the adapter so it is not set up again
      if (!loader.isAdLoaded(adUnit.name)) {
        Storage.getListenerList(loader)
            .add(key);
      }
    }
  }
}
