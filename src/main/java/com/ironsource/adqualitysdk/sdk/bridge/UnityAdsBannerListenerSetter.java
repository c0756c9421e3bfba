/*
 * Function that attaches a banner listener to a Unity Ads BannerView, taking both from a
 * two-element argument list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.services.banners.BannerView;

import java.util.ArrayList;

public final class UnityAdsBannerListenerSetter implements ResultFunction {
    public final UnityAdsProvider context;

    public UnityAdsBannerListenerSetter(UnityAdsProvider adContext) {
        this.context = adContext;
    }

    /**
     * Argument 0 must be a BannerView and argument 1 a BannerView.IListener, or the casts throw;
     * the result is always null.
     */
    @Override
    public final Object invoke(ArrayList bannerListenerSetter, CallContext callContext) {
        ((BannerView) bannerListenerSetter.get(0)).setListener((BannerView.IListener) bannerListenerSetter.get(1));
        return null;
    }
}
