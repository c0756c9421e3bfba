/*
 * Returns the image view of the native ad view passed as the first argument;
 * ArgumentUtils.castArgument performs the cast to NativeAdView at index 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class NativeImageGetter implements ResultFunction {
    public final NativeAdHolder adView;

    public NativeImageGetter(final NativeAdHolder adView) {
        this.adView = adView;
    }

    @Override
    public final Object invoke(final ArrayList args, final CallContext context) {
        return ArgumentUtils.castArgument(args, 0, NativeAdView.class).getImageView();
    }
}
