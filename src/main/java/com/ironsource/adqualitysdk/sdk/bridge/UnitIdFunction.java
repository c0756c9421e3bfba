/*
 * Returns the unit ID of a Mintegral MBridgeIds passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.out.MBridgeIds;

import java.util.ArrayList;

public final class UnitIdFunction implements ResultFunction {
    public final CampaignHolder source;

    public UnitIdFunction(CampaignHolder resolver) {
        source = resolver;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callContext2) {
        // A missing or wrongly typed first argument throws before getUnitId is reached.
        return ((MBridgeIds)args.get(0)).getUnitId();
    }
}
