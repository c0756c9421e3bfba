/*
 * Exposes AdContextSource.getPlacement as a function taking one String argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

public final class PlacementTypeFunction implements ResultFunction {

    public final AdContextSource source;

    public PlacementTypeFunction(AdContextSource source) {
        this.source = source;
    }

    @Override
    public Object invoke(ArrayList args, CallContext callContext) {
        // A non-String first argument throws ClassCastException, while a null one passes through
        // to getPlacement.
        return source.getPlacement((String)args.get(0));
    }
}
