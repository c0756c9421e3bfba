/*
 * Supplies a result function that returns the parameters of the PreloadedVastData passed as the
 * first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.model.PreloadedVastData;

import java.util.ArrayList;

public final class VastParamsGetter implements ResultFunction {
    public final PlacementHolder holder;

    public VastParamsGetter(PlacementHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext context) {
        // An empty list or a first element of another type makes this throw before the parameters
        // are read.
        PreloadedVastData data = (PreloadedVastData) list.get(0);
        return data.getParameters();
    }
}
