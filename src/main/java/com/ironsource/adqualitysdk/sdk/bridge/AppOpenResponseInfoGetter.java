/*
 * Reads the response info from an AppOpenAd passed as the first argument of a rule function call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;

public final class AppOpenResponseInfoGetter implements ResultFunction {
    public final NativeAdHolder nativeAdHolder;

    public AppOpenResponseInfoGetter(NativeAdHolder nativeAdHolder) {
        this.nativeAdHolder = nativeAdHolder;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResultFunction
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        // Only element 0 of the argument list is read, as an AppOpenAd.
        return ArgumentUtils.castArgument(arrayList, 0, AppOpenAd.class).getResponseInfo();
    }
}
