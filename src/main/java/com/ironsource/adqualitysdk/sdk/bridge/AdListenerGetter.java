/*
 * Returns the AdListener of the AdManagerAdView given as the first element of the argument list;
 * the call context is not read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;

public final class AdListenerGetter implements ResultFunction {
    public final NativeAdHolder holder;

    public AdListenerGetter(NativeAdHolder nativeAdHolder) {
        this.holder = nativeAdHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ArgumentUtils.castArgument(arrayList, 0, AdManagerAdView.class).getAdListener();
    }

}
