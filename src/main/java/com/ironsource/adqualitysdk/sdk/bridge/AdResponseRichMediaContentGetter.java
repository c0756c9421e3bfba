/*
 * Returns getRichMediaContent of the AdResponse passed as the first rule argument. An empty list
 * or another type in that slot throws, and the context is not used.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class AdResponseRichMediaContentGetter implements ResultFunction {
    public final AdObjectHolder handler;

    public AdResponseRichMediaContentGetter(AdObjectHolder handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke(ArrayList arguments, CallContext context) {
        return ((AdResponse) arguments.get(0)).getRichMediaContent();
    }
}
