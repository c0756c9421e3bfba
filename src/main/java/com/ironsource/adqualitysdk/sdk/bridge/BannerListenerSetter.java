/*
 * Attaches a Yandex banner event listener to a banner view through the ResultFunction call shape,
 * taking the view and the listener as the first two arguments.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;

import java.util.ArrayList;

public final class BannerListenerSetter implements ResultFunction {
    public final YandexAdapter provider;

    public BannerListenerSetter(YandexAdapter adapter) {
        this.provider = adapter;
    }

    @Override
    public final Object invoke(ArrayList arguments, CallContext context) {
        BannerAdView bannerView = (BannerAdView) arguments.get(0);
        BannerAdEventListener listener = (BannerAdEventListener) arguments.get(1);
        bannerView.setBannerAdEventListener(listener);
        // There is no result to give back, since the call is made only for its effect on the view.
        return null;
    }
}
