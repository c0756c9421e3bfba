/*
 * Reads the ad unit id from the AdManagerAdView passed as the first invocation argument and
 * returns it unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;

public final class AdManagerUnitIdExtractor implements ResultFunction {
    public final NativeAdHolder holder;

    public AdManagerUnitIdExtractor(NativeAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(ArrayList paramArr, CallContext callContext) {
        // Dereferences holder so that a null holder fails with NullPointerException before any
        // argument is read.
        holder.getClass();
        AdManagerAdView adView = ArgumentUtils.castArgument(paramArr, 0, AdManagerAdView.class);

        return adView.getAdUnitId();
    }
}
