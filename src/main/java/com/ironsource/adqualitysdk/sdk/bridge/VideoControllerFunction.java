/*
 * Returns the VideoController of the AdView given as argument 0, cast through
 * ArgumentUtils.castArgument. The owner NativeAdHolder is only dereferenced, so a null owner fails
 * with NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public final class VideoControllerFunction implements ResultFunction {

    public final NativeAdHolder owner;

    public VideoControllerFunction(NativeAdHolder nativeAdHolder) {
        this.owner = nativeAdHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        this.owner.getClass();
        return ArgumentUtils.castArgument(arrayList, 0, AdView.class).getVideoController();
    }
}
