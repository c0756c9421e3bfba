/*
 * A script function that builds an AdListenerWrapper from argument 0 as the listener to wrap, this
 * holder and the calling context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdListener;

import java.util.ArrayList;
import java.util.Objects;

public final class AdListenerWrapperFactory implements ResultFunction {
    public final NativeAdHolder adView;

    public AdListenerWrapperFactory(NativeAdHolder nativeAdHolder) {
        this.adView = nativeAdHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        // requireNonNull fails fast on a null holder before any wrapping.
        return new AdListenerWrapper(Objects.requireNonNull(this.adView), ArgumentUtils.castArgument(arrayList, 0, AdListener.class), callContext);
    }
}
