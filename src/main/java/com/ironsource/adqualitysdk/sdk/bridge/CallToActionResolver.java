/*
 * Rule-engine function that reads the first argument as a NativeContentAdView through
 * ArgumentUtils.castArgument and returns its call-to-action view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class CallToActionResolver implements ResultFunction {

    public final NativeAdHolder owner;

    public CallToActionResolver(NativeAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ArgumentUtils.castArgument(args, 0, NativeContentAdView.class).getCallToActionView();
    }
}
