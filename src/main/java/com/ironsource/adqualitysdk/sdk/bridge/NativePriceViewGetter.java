/*
 * Bridge function that returns the price view held by the NativeAdView given as the first
 * argument. The call context is not used.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class NativePriceViewGetter implements ResultFunction {

    public final NativeAdHolder source;

    public NativePriceViewGetter(NativeAdHolder source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        // Throws NullPointerException here when source is null.
        this.source.getClass();
        return ArgumentUtils.castArgument(args, 0, NativeAdView.class)
                .getPriceView();
    }
}
