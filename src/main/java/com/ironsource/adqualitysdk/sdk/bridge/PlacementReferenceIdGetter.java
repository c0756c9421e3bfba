/*
 * Adapts VungleV2Adapter.placementReferenceIdGetter to ResultFunction, returning the reference id
 * the owner reads from a Placement.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.vungle.ads.internal.model.Placement;

import java.util.ArrayList;

public final class PlacementReferenceIdGetter implements ResultFunction {
    public final VungleV2Adapter owner;

    public PlacementReferenceIdGetter(VungleV2Adapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        // The first argument is cast to Placement, and any other type throws ClassCastException.
        return owner.placementReferenceIdGetter(
                (Placement) arrayList.get(0));
    }
}
