/*
 * Result function that returns the placement name of the Placement passed as its first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.mediationsdk.model.Placement;

import java.util.ArrayList;

public final class PlacementNameProvider implements ResultFunction {
    public final ImpressionHost owner;

    public PlacementNameProvider(ImpressionHost owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext call) {
        owner.getClass();

        Placement placement = (Placement) args.get(0);

        // A null placement yields null instead of an exception; an argument of another type still
        // fails the cast.
        return placement != null ? placement.getPlacementName() : null;
    }

}
