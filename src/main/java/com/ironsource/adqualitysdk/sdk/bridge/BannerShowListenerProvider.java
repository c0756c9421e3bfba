/*
 * Result function that returns the show listener of the Banner passed as its first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.moloco.sdk.publisher.Banner;

import java.util.ArrayList;

public final class BannerShowListenerProvider implements ResultFunction {
    public final BannerHost owner;

    public BannerShowListenerProvider(BannerHost owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext call) {
        // Throws NullPointerException when owner is null, before any argument is read.
        owner.getClass();
        Banner banner = ((Banner) args.get(0));
        return banner.getAdShowListener();
    }
}
