/*
 * Returns the banner view of the PAGBannerAd passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;

import java.util.ArrayList;

public final class BannerViewProvider implements ResultFunction {

    public final PangleAdapter bannerHost;

    public BannerViewProvider(PangleAdapter bannerHoster) {
        this.bannerHost = bannerHoster;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext context) {
        // An empty list or a non-PAGBannerAd at index 0 makes this line throw.
        PAGBannerAd ad = (PAGBannerAd) arrayList.get(0);
        return ad.getBannerView();
    }
}
