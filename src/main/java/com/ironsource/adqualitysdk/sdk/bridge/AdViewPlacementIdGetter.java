/*
 * Exposes an AdView's placement id as a callable result function.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.facebook.ads.AdView;

import java.util.ArrayList;

public final class AdViewPlacementIdGetter implements ResultFunction {
    public final AdClassRegistry registry;

    public AdViewPlacementIdGetter(AdClassRegistry ref) {
        this.registry = ref;
    }

    @Override
    public final Object invoke(ArrayList arr, CallContext outerHandler) {
        // Expects the AdView as the first argument; another type throws ClassCastException and an
        // empty list throws IndexOutOfBoundsException.
        return ((AdView) arr.get(0)).getPlacementId();
    }
}
