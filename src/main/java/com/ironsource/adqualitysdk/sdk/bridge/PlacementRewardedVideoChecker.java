/*
 * Routes ResultFunction calls to VungleV2Adapter.placementRewardedVideoChecker and returns the
 * owner's rewarded-video check for a Placement.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.vungle.ads.internal.model.Placement;

import java.util.ArrayList;

public final class PlacementRewardedVideoChecker implements ResultFunction {
    public final VungleV2Adapter owner;

    public PlacementRewardedVideoChecker(VungleV2Adapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        // Argument 0 must be a Placement and is passed on unchanged.
        return owner.placementRewardedVideoChecker(
                (Placement) arrayList.get(0));
    }
}
