/*
 * Wraps the first call argument, cast to a Google Mobile Ads FullScreenContentCallback, in a
 * FullScreenCallbackWrapper tied to the stored host and the current call context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.ArrayList;
import java.util.Objects;

public final class FullScreenAdCreator implements ResultFunction {
    public final NativeAdHolder host;
    
    public FullScreenAdCreator(NativeAdHolder host) {
        this.host = host;
    }
    
    @Override
    public FullScreenCallbackWrapper invoke(ArrayList arguments, CallContext callContext) {
        // Objects.requireNonNull throws NullPointerException here if host is null, so a missing
        // host fails when invoke is called rather than later inside the wrapper.
        return new FullScreenCallbackWrapper(Objects.requireNonNull(host), ArgumentUtils.castArgument(arguments, 0, FullScreenContentCallback.class), callContext);
    }
}
