/*
 * Returns the VAST object of the AdResponse passed as the first argument; the stored
 * AdObjectHolder is not read by invoke.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class VastObjectFunction implements ResultFunction {
    public final AdObjectHolder source;

    public VastObjectFunction(AdObjectHolder source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((AdResponse) args.get(0)).getVastObject();
    }
}
