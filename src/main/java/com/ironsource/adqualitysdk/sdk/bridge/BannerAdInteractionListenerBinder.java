/*
 * Script function that installs a Pangle interaction listener on a banner ad. Its arguments are
 * the banner and then the listener, and the call returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;

import java.util.ArrayList;

public final class BannerAdInteractionListenerBinder implements ResultFunction {

    // Positions of the arguments in the list
    private static final int IDX_TARGET = 0;
    private static final int IDX_LISTENER = 1;

    public final PangleAdapter holder;

    public BannerAdInteractionListenerBinder(PangleAdapter holder) { this.holder = holder; }

    @Override
    public final Object invoke(ArrayList args, CallContext bridge) {
        // The casts throw ClassCastException on wrong argument types, and get throws
        // IndexOutOfBoundsException when fewer than two arguments are passed.
        final PAGBannerAd target = (PAGBannerAd) args.get(IDX_TARGET);
        final PAGBannerAdInteractionListener listener =
                (PAGBannerAdInteractionListener) args.get(IDX_LISTENER);
        target.setAdInteractionListener(listener);
        return null;
    }
}
