/*
 * Treats the first argument as an InneractiveAdSpot and returns its ad content; an empty list,
 * another type or a null element there throws before anything is returned.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class SpotContentGetter implements ResultFunction {

    public final ContentController holder;

    public SpotContentGetter(ContentController holder) { this.holder = holder; }

    @Override
    public final Object invoke(ArrayList args, CallContext bridge) {
        InneractiveAdSpot spot = (InneractiveAdSpot) args.get(0);
        return spot.getAdContent();
    }
}
