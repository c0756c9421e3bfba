/*
 * Exposes the JS content of a pubnative AdData as a callable result function.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.AdData;

public final class JsGetter implements ResultFunction {
    public final AdDataHolder holder;

    public JsGetter(AdDataHolder ref) {
        this.holder = ref;
    }

    @Override
    public final Object invoke(ArrayList arr, CallContext outerHandler) {
        // The first argument must be an AdData; a wrong type or an empty list throws here.
        return ((AdData) arr.get(0)).getJS();
    }
}
