/*
 * Loads a Placement from the Repository at argument index 0, using the String ID at index 1.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.vungle.warren.model.Placement;
import com.vungle.warren.persistence.Repository;

import java.util.ArrayList;

public final class PlacementLoader implements ResultFunction {
    public final AdvertisementProvider loader;

    public PlacementLoader(AdvertisementProvider advertisementProvider) {
        this.loader = advertisementProvider;
    }

    @Override
    public final Object invoke(ArrayList placementLoader, CallContext callContext) {
        Repository repository = (Repository) placementLoader.get(0);
        String id = (String) placementLoader.get(1);
        // The load result is unwrapped with get() and cast to Placement, so a result of another
        // type throws ClassCastException.
        return (Placement) repository.load(id, Placement.class).get();
    }
}
