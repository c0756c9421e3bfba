package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.services.banners.BannerView;

import java.util.ArrayList;

public final class BannerListenerFunction implements ResultFunction {

    public final AdContext owner;

    public BannerListenerFunction(AdContext adContext) {
        this.owner = adContext;
    }

    @Override
    public final Object invoke(ArrayList<Object> arrayList, CallContext callContext) {
        AdContext adContext = this.owner;
        BannerView bannerView = (BannerView) arrayList.get(0);
        adContext.getClass();
        return bannerView.getListener();
    }
}
