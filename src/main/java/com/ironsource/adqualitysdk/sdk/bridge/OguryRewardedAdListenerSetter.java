/*
 * Script function that sets argument 1 as the listener of the Ogury rewarded ad in argument 0 and
 * returns null; other argument types fail with ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;

import java.util.ArrayList;

public final class OguryRewardedAdListenerSetter
        implements ResultFunction
{
    public final OguryAdapter holder;

    public OguryRewardedAdListenerSetter(OguryAdapter holder)
    {
        this.holder = holder;
    }

    @Override
    public Object invoke(ArrayList args, CallContext bridge)
    {
        OguryRewardedAd ad = (OguryRewardedAd)args.get(0);
        OguryRewardedAdListener listener = (OguryRewardedAdListener)args.get(1);
        ad.setListener(listener);
        return null;
    }
}
