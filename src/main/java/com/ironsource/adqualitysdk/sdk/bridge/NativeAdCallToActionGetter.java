/*
 * Returns the call-to-action view of the first argument, which ArgumentUtils.castArgument casts to
 * a NativeAdView.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class NativeAdCallToActionGetter implements ResultFunction {
    public final NativeAdHolder source;

    public NativeAdCallToActionGetter(NativeAdHolder nativeAdHolder) {
        this.source = nativeAdHolder;
    }

    @Override
    public Object invoke(ArrayList args, CallContext callContext) {
        return ArgumentUtils.castArgument(args, 0, NativeAdView.class).getCallToActionView();
    }
}
