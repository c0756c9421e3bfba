/*
 * Bridge function that returns the store view held by the NativeAdView given as the first
 * argument. The call context is not used.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class NativeStoreViewGetter implements ResultFunction {

    public final NativeAdHolder source;

    public NativeStoreViewGetter(NativeAdHolder source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList call, CallContext context) {
        // Throws NullPointerException here when source is null.
        this.source.getClass();
        return ArgumentUtils.castArgument(call, 0, NativeAdView.class)
                .getStoreView();
    }
}
