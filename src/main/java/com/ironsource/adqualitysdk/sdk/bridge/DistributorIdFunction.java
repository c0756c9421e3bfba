/*
 * A ResultFunction that casts its first argument to the imported DependencyHolder and returns its
 * distributor id; an empty argument list or a first argument of another type throws.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.ArrayList;

public final class DistributorIdFunction implements ResultFunction {
    public DistributorIdFunction(PlacementHolder placementHolder) {
        this.holder = placementHolder;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callcontext) {
        DependencyHolder dependencyHolder = (DependencyHolder) args.get(0);
        return dependencyHolder.getDistributorId();
    }

    public final PlacementHolder holder;
}
