/*
 * Bridge function that reads the placement id from a CampaignEx given as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignPlacementIdGetter
        implements ResultFunction
{
    public final CampaignHolder holder;

    public CampaignPlacementIdGetter(CampaignHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public Object invoke(ArrayList args, CallContext bridge)
    {
        // Index 0 must hold a CampaignEx; otherwise the get or the cast throws, and nothing is
        // caught here.
        return ((CampaignEx)args.get(0)).getPlacementId();
    }
}
