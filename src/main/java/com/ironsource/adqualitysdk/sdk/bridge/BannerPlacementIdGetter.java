/*
 * Returns the placement id of a Unity Ads BannerView given as the first argument of a rule
 * function call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.services.banners.BannerView;

import java.util.ArrayList;

public final class BannerPlacementIdGetter implements ResultFunction {
    public final UnityAdsProvider adContext;

    public BannerPlacementIdGetter(UnityAdsProvider adContext) {
        this.adContext = adContext;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResultFunction
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        // An empty list throws IndexOutOfBoundsException, and a non-BannerView element throws
        // ClassCastException.
        BannerView view = (BannerView) arrayList.get(0);
        return view.getPlacementId();
    }
}
