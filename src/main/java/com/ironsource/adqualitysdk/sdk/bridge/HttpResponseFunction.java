/*
 * Returns the HTTP response of the TJPlacementData passed as the first argument; the stored
 * PlacementSource is not read by invoke.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacementData;

import java.util.ArrayList;

public final class HttpResponseFunction implements ResultFunction {
    public final PlacementSource source;

    public HttpResponseFunction(PlacementSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return ((TJPlacementData) args.get(0)).getHttpResponse();
    }
}
