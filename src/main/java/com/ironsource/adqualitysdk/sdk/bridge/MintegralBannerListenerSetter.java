/*
 * Script function that installs argument 1 as the banner listener of the Mintegral banner view in
 * argument 0 and returns null; arguments of other types fail with ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MTGBannerView;

import java.util.ArrayList;

public final class MintegralBannerListenerSetter implements ResultFunction {

    public final CampaignBridge bridge;

    public MintegralBannerListenerSetter(CampaignBridge proxy) {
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
