package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class NativeIconViewGetter
        implements ArgFunction
{
    public final AdManagerHolder holder;

    public NativeIconViewGetter(AdManagerHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public Object invoke(ArrayList args, AdBridge bridge)
    {
        return ((NativeAppInstallAdView)ArgCaster.castArgument(args, 0, NativeAppInstallAdView.class)).getIconView();
    }
}
