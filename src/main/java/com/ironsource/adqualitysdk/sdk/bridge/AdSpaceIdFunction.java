/*
 * Casts the first call argument to a Smaato AdPresenter and returns its ad space ID.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.ad.AdPresenter;

import java.util.ArrayList;

public final class AdSpaceIdFunction implements ResultFunction {
    public final AdObjectHolder source;

    public AdSpaceIdFunction(AdObjectHolder holder) {
        source = holder;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callContext2) {
        // A missing first argument throws IndexOutOfBoundsException, and a wrong type throws
        // ClassCastException.
        return ((AdPresenter)args.get(0)).getAdSpaceId();
    }
}
