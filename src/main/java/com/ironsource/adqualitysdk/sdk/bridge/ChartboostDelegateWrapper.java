/*
 * Stands in for the app's Chartboost delegate. Each callback goes first to the provider's report,
 * along with this wrapper, the call context, a decoded event name and the callback's arguments.
 * get returns the wrapped delegate, so code holding the wrapper can reach the original.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.chartboost.sdk.ChartboostDelegate;
import com.ironsource.adqualitysdk.sdk.StringFog;

// Chartboost's delegate as the rules install it: each callback is reported first, then handed to the app's delegate.
public final class ChartboostDelegateWrapper implements ChartboostDelegate, ValueSupplier {

    /**
     * The provider receives each callback's report, and the context lets that report re-enter the
     * rules.
     */
    public final ChartboostProvider provider;
    public final ChartboostDelegate delegate;
    public final CallContext context;

    public ChartboostDelegateWrapper(ChartboostProvider provider, ChartboostDelegate delegate, CallContext context) {
        this.provider = provider;
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final void didDisplayInterstitial(String location) {
        provider.report(this, context, StringFog.decrypt("", ""), location);
        // A null delegate is allowed; the event is then only reported.
        if (delegate != null) {
            delegate.didDisplayInterstitial(location);
        }
    }

    @Override
    public final void didClickInterstitial(String location) {
        provider.report(this, context, StringFog.decrypt("", ""), location);
        if (delegate != null) {
            delegate.didClickInterstitial(location);
        }
    }

    @Override
    public final void didCloseInterstitial(String location) {
        provider.report(this, context, StringFog.decrypt("", ""), location);
        if (delegate != null) {
            delegate.didCloseInterstitial(location);
        }
    }

    @Override
    public final void didCompleteRewardedVideo(String location, int reward) {
        // The reward is boxed so it can be passed along with the location as report arguments.
        provider.report(this, context, StringFog.decrypt("", ""), location, Integer.valueOf(reward));
        if (delegate != null) {
            delegate.didCompleteRewardedVideo(location, reward);
        }
    }

    @Override
    public final Object get() {
        return delegate;
    }
}
