/*
 * Bridge function that returns the preloaded data of the HyprMX DependencyHolder given as argument
 * 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.ArrayList;

/**
 * Returns the preloaded data of a HyprMX {@code DependencyHolder}.
 */
public final class PreloadedDataGetter implements ResultFunction {
    public final PlacementHolder host;

    public PreloadedDataGetter(PlacementHolder host) {
        this.host = host;
    }

    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        host.getClass();
        // Argument 0 must be a DependencyHolder, or the cast throws ClassCastException; the holder
        // field serves only for the null check above.
        return ((DependencyHolder) args.get(0)).getPreloadedData();
    }
}
