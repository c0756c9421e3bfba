/*
 * Bridge function that returns the tracking token of the AdObject passed first, as a byte array.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.ads.core.data.model.AdObject;

import java.util.ArrayList;

public final class AdObjectTrackingTokenGetter
        implements ResultFunction
{
    public final UnityAdsProvider holder;

    public AdObjectTrackingTokenGetter(UnityAdsProvider holder)
    {
        this.holder = holder;
    }

    @Override
    public Object invoke(ArrayList args, CallContext bridge)
    {
        // The caller gets raw bytes rather than the token object; a missing or wrongly typed first
        // argument throws before conversion.
        return ((AdObject)args.get(0)).getTrackingToken().toByteArray();
    }
}
