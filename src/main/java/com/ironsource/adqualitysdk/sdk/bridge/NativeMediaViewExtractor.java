package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class NativeMediaViewExtractor implements ArgFunction {
    public final AdManagerHolder mediaViewProvider;

    public NativeMediaViewExtractor(AdManagerHolder adManagerHolder) {
        this.mediaViewProvider = adManagerHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, AdBridge adBridge) {
        this.mediaViewProvider.getClass();
        return ((NativeAppInstallAdView) ArgCaster.castArgument(arrayList, 0, NativeAppInstallAdView.class)).getMediaView();
    }
}
