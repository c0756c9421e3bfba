/*
 * A result function that attaches an interaction listener to a banner view. The argument bundle
 * must hold the banner view at index 0 and the wrapper listener at index 1, and a wrong type at
 * either index fails the cast.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;
import com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView;

import java.util.ArrayList;

public final class BannerListenerBinder implements ResultFunction {

    public final PangleAdapter host;

    public BannerListenerBinder(PangleAdapter host) {
        this.host = host;
    }

    @Override
    public final Object invoke(ArrayList bundle, CallContext cb) {
        BannerExpressView banner = (BannerExpressView) bundle.get(0);
        PAGBannerAdWrapperListener listener = (PAGBannerAdWrapperListener) bundle.get(1);
        banner.setExpressInteractionListener(listener);
        // Returns null because the call exists only for its side effect on the banner; the call
        // context is not consulted.
        return null;
    }
}
