/*
 * Returns the image view of a Google Mobile Ads UnifiedNativeAdView, taken from argument 0 through
 * ArgumentUtils.castArgument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class NativeAdImageViewGetter implements ResultFunction {
    public final NativeAdHolder helper;

    public NativeAdImageViewGetter(NativeAdHolder nativeAdHolder) {
        this.helper = nativeAdHolder;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResultFunction
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        // Only index 0 is read, and the call context is ignored.
        return ArgumentUtils.castArgument(arrayList, 0, UnifiedNativeAdView.class).getImageView();
    }
}
