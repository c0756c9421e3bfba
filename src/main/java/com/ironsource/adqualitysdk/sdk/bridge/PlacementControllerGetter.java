/*
 * Returns the placement controller of the HyprMXController at index 0 of the argument list; the
 * element is cast directly, so any other type there throws ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.core.HyprMXController;

import java.util.ArrayList;

public final class PlacementControllerGetter implements ResultFunction {
    public final PlacementHolder placementHolder;

    public PlacementControllerGetter(PlacementHolder placementHolder) {
        this.placementHolder = placementHolder;
    }

    @Override
    public final Object invoke(ArrayList adController, CallContext callContext) {
        return ((HyprMXController) adController.get(0)).getPlacementController();
    }
}
