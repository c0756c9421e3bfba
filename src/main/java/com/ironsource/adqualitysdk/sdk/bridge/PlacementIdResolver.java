/*
 * Result function that casts the first list argument to MBridgeIds and returns its placement id.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.out.MBridgeIds;

import java.util.ArrayList;

public final class PlacementIdResolver implements ResultFunction
{
    public final CampaignHolder source;
    
    public PlacementIdResolver(final CampaignHolder source) {
        this.source = source;
    }
    
    @Override
    public final Object invoke(final ArrayList list, final CallContext callContext) {
        // The list must be non-empty and its first element an MBridgeIds.
        return ((MBridgeIds)list.get(0)).getPlacementId();
    }
}
