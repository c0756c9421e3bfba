/*
 * Script function that returns the icon view registered on a nativead NativeAdView given as
 * argument 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class NativeAdViewIconGetter implements ResultFunction {
    public final NativeAdHolder holder;

    public NativeAdViewIconGetter(NativeAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        NativeAdView nativeAdView = ArgumentUtils.castArgument(args, 0, NativeAdView.class);

        // The view is returned as is, with no null check on the result.
        View iconView = nativeAdView.getIconView();
        return iconView;
    }
}
