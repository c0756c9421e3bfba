/*
 * A result function that reads the ad spot at index 0 of the bundle and returns, boxed, whether
 * its ad content is full-screen.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class FullscreenCheckAction implements ResultFunction {
    public final ContentController owner;

    public FullscreenCheckAction(ContentController owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList bundle, CallContext cb) {
        InneractiveAdSpot ad = (InneractiveAdSpot) bundle.get(0);
        return ad.getAdContent().isFullscreenAd();
    }
}
