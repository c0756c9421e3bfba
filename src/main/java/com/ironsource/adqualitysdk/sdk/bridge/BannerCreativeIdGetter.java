/*
 * Returns the creative id of a Smaato BannerView passed as argument 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.banner.widget.BannerView;

import java.util.ArrayList;

public final class BannerCreativeIdGetter implements ResultFunction {
    public final AdObjectHolder helper;

    public BannerCreativeIdGetter(AdObjectHolder adObjectHolder) {
        this.helper = adObjectHolder;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResultFunction
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        // Only index 0 is read, and a null element throws NullPointerException when getCreativeId
        // is called.
        return ((BannerView) arrayList.get(0)).getCreativeId();
    }
}
