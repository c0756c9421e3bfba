/*
 * Reads the ad unit ID from the PublisherAdView given as the first call argument, after a getClass
 * call on the held NativeAdHolder that throws if it is null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class AdUnitIdGetter implements ResultFunction {
    public final NativeAdHolder adView;

    public AdUnitIdGetter(NativeAdHolder nativeAdHolder) {
        this.adView = nativeAdHolder;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        Class<PublisherAdView> clazz = PublisherAdView.class;
        this.adView.getClass();
        // The lookup uses index 0 only, so any further list entries are ignored.
        return ArgumentUtils.castArgument(list, 0, clazz).getAdUnitId();
    }
}
