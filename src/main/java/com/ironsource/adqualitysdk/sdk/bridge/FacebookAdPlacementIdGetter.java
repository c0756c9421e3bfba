/*
 * Exposes a generic Ad's placement id as a callable result function.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.facebook.ads.Ad;

import java.util.ArrayList;

public final class FacebookAdPlacementIdGetter implements ResultFunction {
    public final AdClassRegistry registry;

    public FacebookAdPlacementIdGetter(AdClassRegistry ref) {
        this.registry = ref;
    }

    @Override
    public final Object invoke(ArrayList arr, CallContext outerHandler) {
        // Accepts any Ad implementation as the first argument; another type throws
        // ClassCastException.
        return ((Ad) arr.get(0)).getPlacementId();
    }
}
