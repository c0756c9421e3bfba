/*
 * Casts the first argument to a TJPlacement and returns its video listener; an empty list or
 * another type throws.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacement;

import java.util.ArrayList;

public final class VideoListenerGetter implements ResultFunction {
    public final PlacementSource source;

    public VideoListenerGetter(PlacementSource placementSource) {
        this.source = placementSource;
    }


    @Override
    public Object invoke(ArrayList args, CallContext callContext) {
        return ((TJPlacement) args.get(0)).getVideoListener();
    }
}
