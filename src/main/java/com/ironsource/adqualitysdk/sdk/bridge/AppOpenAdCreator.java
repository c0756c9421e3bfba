/*
 * Wraps the first call argument, cast to the Google Mobile Ads app-open load callback, in an
 * AppOpenCallbackWrapper tied to the stored host and the current call context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.Objects;

public final class AppOpenAdCreator implements ResultFunction {
    public final NativeAdHolder host;
    
    public AppOpenAdCreator(NativeAdHolder host) {
        this.host = host;
    }
    
    @Override
    public AppOpenCallbackWrapper invoke(final ArrayList arguments, CallContext callContext) {
        // Objects.requireNonNull throws NullPointerException here if host is null, so a missing
        // host fails when invoke is called rather than later inside the wrapper.
        return new AppOpenCallbackWrapper(Objects.requireNonNull(host), ArgumentUtils.castArgument(arguments, 0, AppOpenAd.AppOpenAdLoadCallback.class), callContext);
    }
}
