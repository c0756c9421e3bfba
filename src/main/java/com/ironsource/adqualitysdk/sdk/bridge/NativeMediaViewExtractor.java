/*
 * Returns the media view of the NativeAppInstallAdView given as the first argument, cast through
 * ArgumentUtils.castArgument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class NativeMediaViewExtractor implements ResultFunction {
    public final NativeAdHolder mediaViewProvider;

    public NativeMediaViewExtractor(NativeAdHolder adManagerHolder) {
        this.mediaViewProvider = adManagerHolder;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext adBridge) {
        // Only throws NullPointerException when the holder is null, with no other effect.
        this.mediaViewProvider.getClass();
        return ArgumentUtils.castArgument(args, 0, NativeAppInstallAdView.class).getMediaView();
    }
}
