/*
 * Supplies a result function that returns the image view of a NativeAppInstallAdView given as the
 * first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class NativeAdImageGetter implements ResultFunction {
    public final NativeAdHolder host;

    public NativeAdImageGetter(NativeAdHolder host) {
        this.host = host;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext context) {
        // castArgument turns argument 0 into the requested class before the image view is read
        // from it.
        return ArgumentUtils.castArgument(list, 0, NativeAppInstallAdView.class).getImageView();
    }
}
