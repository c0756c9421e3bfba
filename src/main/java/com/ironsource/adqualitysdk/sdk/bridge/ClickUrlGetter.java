/*
 * Exposes the click-through URL of an InneractiveAdSpot's ad content as a callable result
 * function.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class ClickUrlGetter implements ResultFunction {
    public final ContentController controller;

    public ClickUrlGetter(ContentController caller) {
        this.controller = caller;
    }

    @Override
    public final Object invoke(ArrayList arr, CallContext outerHandler) {
        // Requires an InneractiveAdSpot as the first argument and chains
        // getAdContent().getClickThroughUrl() on it.
        return ((InneractiveAdSpot) arr.get(0)).getAdContent().getClickThroughUrl();
    }
}
