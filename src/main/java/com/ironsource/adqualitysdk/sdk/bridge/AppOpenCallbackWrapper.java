/*
 * Stands between an AppOpenAd load and the app's own load callback. Each load result is first
 * reported to the tracker along with this wrapper, the ad unit context, a decrypted event label
 * and the result object. It is then forwarded unchanged to the wrapped callback if one was given.
 * Every method reports before it forwards, so the tracker sees the event even when no app callback
 * exists. get() hands back the wrapped callback so other code can reach the original listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AppOpenCallbackWrapper
        extends AppOpenAd.AppOpenAdLoadCallback
        implements ValueSupplier {

    public final NativeAdHolder tracker;
    public final AppOpenAd.AppOpenAdLoadCallback callback;
    /**
     * Context for the ad unit, attached to every report this wrapper makes.
     */
    public final CallContext adUnit;

    public AppOpenCallbackWrapper(NativeAdHolder tracker, AppOpenAd.AppOpenAdLoadCallback callback, CallContext adUnit) {
        this.tracker = tracker;
        this.callback = callback;
        this.adUnit = adUnit;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        tracker.report(this, adUnit, StringFog.decrypt("", ""), loadAdError);
        if (callback != null) {
            callback.onAdFailedToLoad(loadAdError);
        }
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        tracker.report(this, adUnit, StringFog.decrypt("", ""), appOpenAd);
        if (callback != null) {
            callback.onAdLoaded(appOpenAd);
        }
    }

    public final void onAppOpenAdFailedToLoad(int errorCode) {
        tracker.report(this, adUnit, StringFog.decrypt("", ""), Integer.valueOf(errorCode));
        if (callback != null) {
            callback.onAppOpenAdFailedToLoad(errorCode);
        }
    }

    public final void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
        tracker.report(this, adUnit, StringFog.decrypt("", ""), loadAdError);
        if (callback != null) {
            callback.onAppOpenAdFailedToLoad(loadAdError);
        }
    }

    public final void onAppOpenAdLoaded(AppOpenAd ad) {
        tracker.report(this, adUnit, StringFog.decrypt("", ""), ad);
        if (callback != null) {
            callback.onAppOpenAdLoaded(ad);
        }
    }

    @Override
    public final Object get() {
        // May be null when the wrapper was built without an app callback.
        return callback;
    }
}
