/*
 * Returns the name of a Tapjoy TJPlacement given as the first argument of a rule function call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacement;

import java.util.ArrayList;

public final class TJPlacementNameGetter implements ResultFunction {
    public final PlacementSource placementSource;

    public TJPlacementNameGetter(PlacementSource placementSource) {
        this.placementSource = placementSource;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResultFunction
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        // A non-TJPlacement element 0 throws ClassCastException; an empty list throws
        // IndexOutOfBoundsException.
        TJPlacement placement = (TJPlacement) arrayList.get(0);
        return placement.getName();
    }
}
