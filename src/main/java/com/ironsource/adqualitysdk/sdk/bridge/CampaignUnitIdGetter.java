/*
 * Bridge function that returns the campaign unit id of the MBridge CampaignEx given as argument 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

/**
 * Returns the campaign unit id of an MBridge {@code CampaignEx}.
 */
public final class CampaignUnitIdGetter implements ResultFunction {
    public final CampaignHolder host;

    public CampaignUnitIdGetter(CampaignHolder host) {
        this.host = host;
    }

    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        // getClass() only null-checks the holder, so a null holder throws before the argument is
        // read.
        host.getClass();
        return ((CampaignEx) args.get(0)).getCampaignUnitId();
    }
}
