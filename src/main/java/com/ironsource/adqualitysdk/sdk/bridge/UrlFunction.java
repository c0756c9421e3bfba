/*
 * Returns the URL of the TJPlacementData given as the first argument; the PlacementSource passed
 * to the constructor is kept but not used here.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacementData;

import java.util.ArrayList;

public final class UrlFunction implements ResultFunction {
    public final PlacementSource source;

    public UrlFunction(PlacementSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((TJPlacementData) args.get(0)).getUrl();
    }
}
