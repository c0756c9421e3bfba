/*
 * Installs an event listener on a Smaato BannerView: argument 0 is the view and argument 1 is the
 * BannerView.EventListener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.banner.widget.BannerView;

import java.util.ArrayList;

public final class BannerViewListenerSetter implements ResultFunction {
    public final AdObjectHolder helper;

    public BannerViewListenerSetter(AdObjectHolder adObjectHolder) {
        this.helper = adObjectHolder;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResultFunction
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        ((BannerView) arrayList.get(0)).setEventListener((BannerView.EventListener) arrayList.get(1));
        // Returns null because the call is made only for its side effect on the view.
        return null;
    }
}
