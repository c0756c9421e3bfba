/*
 * Rule-engine function that casts the first argument to a BannerView and returns its ad space id;
 * any other type throws ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.banner.widget.BannerView;

import java.util.ArrayList;

public final class BannerAdSpaceIdResolver implements ResultFunction {

    public final AdObjectHolder owner;

    public BannerAdSpaceIdResolver(AdObjectHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        BannerView view = (BannerView) args.get(0);
        return view.getAdSpaceId();
    }
}
