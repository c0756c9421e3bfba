/*
 * Bridge function that returns the call-to-action view of the NativeAppInstallAdView given as
 * argument 0, after null-checking its holder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

/**
 * GMS NativeAppInstallAdView holder — returns the call-to-action view.
 */
public final class NativeAdCtaGetter implements ResultFunction {
    public final NativeAdHolder host;

    public NativeAdCtaGetter(NativeAdHolder host) {
        this.host = host;
    }

    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        host.getClass();
        NativeAppInstallAdView view = ArgumentUtils.castArgument(args, 0, NativeAppInstallAdView.class);
        // A null view from castArgument would throw NullPointerException at this call.
        return view.getCallToActionView();
    }
}
