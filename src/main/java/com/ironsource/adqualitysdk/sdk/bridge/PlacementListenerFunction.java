/*
 * Returns the listener currently set on the TJPlacement passed as the first hook parameter; ctx is
 * not read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacement;

import java.util.ArrayList;

public final class PlacementListenerFunction implements ResultFunction {

    public final PlacementSource source;

    public PlacementListenerFunction(PlacementSource source) {
        this.source = source;
    }

    @Override
    public Object invoke(ArrayList hookParams, CallContext ctx) {
        TJPlacement tjPlacement = (TJPlacement) hookParams.get(0);
        PlacementSource obj = source;
        // Throws NullPointerException when source is null, so a missing source fails the call
        // before the placement is read.
        obj.getClass();
        return tjPlacement.getListener();
    }
}
