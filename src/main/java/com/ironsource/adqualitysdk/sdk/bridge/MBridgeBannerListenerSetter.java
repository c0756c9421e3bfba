/*
 * Script function that attaches a banner listener. Argument 0 must be an MBBannerView and argument
 * 1 a BannerAdListener, and it returns null because the call is made only for its effect.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;

import java.util.ArrayList;

public final class MBridgeBannerListenerSetter implements ResultFunction {
    public final CampaignHolder bridge;

    public MBridgeBannerListenerSetter(CampaignHolder bridge) {
        this.bridge = bridge;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext context) {
        MBBannerView view = (MBBannerView) list.get(0);
        BannerAdListener listener = (BannerAdListener) list.get(1);
        view.setBannerAdListener(listener);
        return null;
    }
}
