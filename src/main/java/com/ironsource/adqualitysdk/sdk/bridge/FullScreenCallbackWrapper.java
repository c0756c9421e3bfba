/*
 * Wraps an app's FullScreenContentCallback so that each fullscreen event (show, impression, click,
 * dismiss, show failure) is reported first. The report goes to the tracker with this wrapper, the
 * ad unit context and a decrypted event label. The event is then passed to the original callback
 * when one exists. get() returns that original callback, which may be null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FullScreenCallbackWrapper
        extends FullScreenContentCallback
        implements ValueSupplier {

    public final NativeAdHolder tracker;
    public final FullScreenContentCallback callback;
    /**
     * Context for the ad unit, attached to every report.
     */
    public final CallContext adUnit;

    public FullScreenCallbackWrapper(NativeAdHolder tracker, FullScreenContentCallback callback, CallContext adUnit) {
        this.tracker = tracker;
        this.callback = callback;
        this.adUnit = adUnit;
    }

    @Override
    public final void onAdClicked() {
        // Events without a payload are reported with only the label.
        tracker.report(this, adUnit, StringFog.decrypt("", ""));
        if (callback != null) {
            callback.onAdClicked();
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        tracker.report(this, adUnit, StringFog.decrypt("", ""));
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // A show failure also passes the AdError as the report payload.
        tracker.report(this, adUnit, StringFog.decrypt("", ""), adError);
        if (callback != null) {
            callback.onAdFailedToShowFullScreenContent(adError);
        }
    }

    @Override
    public final void onAdImpression() {
        tracker.report(this, adUnit, StringFog.decrypt("", ""));
        if (callback != null) {
            callback.onAdImpression();
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        tracker.report(this, adUnit, StringFog.decrypt("", ""));
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }

    @Override
    public final Object get() {
        return callback;
    }
}
