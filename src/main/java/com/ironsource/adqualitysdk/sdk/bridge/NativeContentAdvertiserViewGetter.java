/*
 * Returns the advertiser view of a Google Mobile Ads NativeContentAdView, taken from argument 0
 * through ArgumentUtils.castArgument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class NativeContentAdvertiserViewGetter implements ResultFunction {
    public final NativeAdHolder helper;

    public NativeContentAdvertiserViewGetter(NativeAdHolder nativeAdHolder) {
        this.helper = nativeAdHolder;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResultFunction
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        // Uses NativeContentAdView rather than UnifiedNativeAdView, and reads only index 0.
        return ArgumentUtils.castArgument(arrayList, 0, NativeContentAdView.class).getAdvertiserView();
    }
}
