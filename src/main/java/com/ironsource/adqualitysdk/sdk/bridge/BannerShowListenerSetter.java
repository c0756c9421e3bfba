/*
 * Sets a show listener on a banner from an argument list: element 0 must be the Banner and element
 * 1 its BannerAdShowListener, or the casts throw. invoke returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.BannerAdShowListener;

import java.util.ArrayList;

public final class BannerShowListenerSetter implements ResultFunction {
    public final BannerHost host;

    public BannerShowListenerSetter(BannerHost bannerHost) {
        this.host = bannerHost;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        ((Banner) arrayList.get(0)).setAdShowListener((BannerAdShowListener) arrayList.get(1));
        return null;
    }
}
