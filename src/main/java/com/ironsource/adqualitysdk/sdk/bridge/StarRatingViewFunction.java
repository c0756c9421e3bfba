/*
 * Returns the star-rating view of the NativeAdView given as argument 0, cast through
 * ArgumentUtils.castArgument. The owner NativeAdHolder is only dereferenced, so a null owner fails
 * with NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class StarRatingViewFunction implements ResultFunction {

    public final NativeAdHolder owner;

    public StarRatingViewFunction(NativeAdHolder nativeAdHolder) {
        this.owner = nativeAdHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        this.owner.getClass();
        return ArgumentUtils.castArgument(arrayList, 0, NativeAdView.class).getStarRatingView();
    }
}
