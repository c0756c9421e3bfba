/*
 * Sets a TJPlacementVideoListener on a TJPlacement. Argument 0 is the placement and argument 1 the
 * listener, both cast directly. The function always returns null, and the owner PlacementSource is
 * only dereferenced through getClass().
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementVideoListener;

import java.util.ArrayList;

public final class PlacementVideoListenerFunction implements ResultFunction {

    public final PlacementSource owner;

    public PlacementVideoListenerFunction(PlacementSource placementSource) {
        this.owner = placementSource;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        PlacementSource placementSource = this.owner;
        TJPlacement placement = (TJPlacement) arrayList.get(0);
        TJPlacementVideoListener videoListener = (TJPlacementVideoListener) arrayList.get(1);
        placementSource.getClass();
        placement.setVideoListener(videoListener);
        return null;
    }
}
