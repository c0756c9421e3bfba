/*
 * Each of the six callbacks first reports an event name with the wrapped ad unit's context to the
 * holder, then forwards to the app's listener when one was given, so the rules see an event before
 * the app does. get exposes the wrapped listener through ValueSupplier.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.ironsource.adqualitysdk.sdk.StringFog;

// The SDK's AdListener in front of the ad's own: reports each callback to the rules, then passes it on.
public final class AdListenerWrapper extends AdListener implements ValueSupplier {

    public final NativeAdHolder tracker;
    /**
     * May be null; the callbacks then only report.
     */
    public final AdListener listener;
    public final CallContext adUnit;

    public AdListenerWrapper(NativeAdHolder tracker, AdListener listener, CallContext adUnit) {
        this.tracker = tracker;
        this.listener = listener;
        this.adUnit = adUnit;
    }

    @Override
    public final void onAdClicked() {
        this.tracker.report(this, this.adUnit, StringFog.decrypt("", ""));
        if (this.listener != null) {
            this.listener.onAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        this.tracker.report(this, this.adUnit, StringFog.decrypt("", ""));
        if (this.listener != null) {
            this.listener.onAdClosed();
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The only callback that passes an extra value, the LoadAdError, along with the report.
        this.tracker.report(this, this.adUnit, StringFog.decrypt("", ""), loadAdError);
        if (this.listener != null) {
            this.listener.onAdFailedToLoad(loadAdError);
        }
    }

    @Override
    public final void onAdImpression() {
        this.tracker.report(this, this.adUnit, StringFog.decrypt("", ""));
        if (this.listener != null) {
            this.listener.onAdImpression();
        }
    }

    @Override
    public final void onAdLoaded() {
        this.tracker.report(this, this.adUnit, StringFog.decrypt("", ""));
        if (this.listener != null) {
            this.listener.onAdLoaded();
        }
    }

    @Override
    public final void onAdOpened() {
        this.tracker.report(this, this.adUnit, StringFog.decrypt("", ""));
        if (this.listener != null) {
            this.listener.onAdOpened();
        }
    }

    @Override
    public final Object get() {
        // Returns the original listener, not this wrapper, so code holding the wrapper can reach
        // what it replaced.
        return this.listener;
    }
}
