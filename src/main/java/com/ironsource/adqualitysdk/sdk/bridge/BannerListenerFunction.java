/*
 * Returns the listener currently set on the BannerView passed as argument 0. The direct cast
 * throws ClassCastException for other types. The owner UnityAdsProvider is only dereferenced by
 * getClass(), so a null owner fails first.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.services.banners.BannerView;

import java.util.ArrayList;

public final class BannerListenerFunction implements ResultFunction {

    public final UnityAdsProvider owner;

    public BannerListenerFunction(UnityAdsProvider adContext) {
        this.owner = adContext;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        UnityAdsProvider adContext = this.owner;
        BannerView bannerView = (BannerView) arrayList.get(0);
        adContext.getClass();
        return bannerView.getListener();
    }
}
