package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MTGBannerView;

import java.util.ArrayList;

public final class BannerListenerSetter4 implements ResultFunction {

    public final CampaignBridge bridge;

    public BannerListenerSetter4(CampaignBridge proxy) {
        this.bridge = proxy;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        MTGBannerView bannerView = (MTGBannerView) args.get(0);
        BannerAdListener listener = (BannerAdListener) args.get(1);
        bannerView.setBannerAdListener(listener);
        return null;
    }
}
