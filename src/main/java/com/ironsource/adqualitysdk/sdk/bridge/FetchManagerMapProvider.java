package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBFetchManager;

import java.util.ArrayList;
import java.util.HashMap;

// Puts a FetchManagerMap (reports each fetch manager put) in place of Amazon's map of fetch managers.
public final class FetchManagerMapProvider implements ResultFunction {
    public final AmazonAdAdapter owner;

    public FetchManagerMapProvider(AmazonAdAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        return new FetchManagerMap(this.owner, (HashMap<String, DTBFetchManager>) args.get(0), context);
    }
}
