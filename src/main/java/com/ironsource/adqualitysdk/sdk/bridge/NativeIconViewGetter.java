/*
 * Bridge function that fetches the icon view held by a NativeAppInstallAdView passed as the first
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class NativeIconViewGetter
        implements ResultFunction
{
    public final NativeAdHolder holder;

    public NativeIconViewGetter(NativeAdHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public Object invoke(ArrayList args, CallContext bridge)
    {
        // The result is the view object held for the icon slot, returned as is to the bridge
        // caller.
        return ArgumentUtils.castArgument(args, 0, NativeAppInstallAdView.class).getIconView();
    }
}
