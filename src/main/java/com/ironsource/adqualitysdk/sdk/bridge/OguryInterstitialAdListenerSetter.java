/*
 * Script function that sets argument 1 as the listener of the Ogury interstitial ad in argument 0
 * and returns null; other argument types fail with ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryInterstitialAdListener;

import java.util.ArrayList;

public final class OguryInterstitialAdListenerSetter
        implements ResultFunction
{
    public final OguryAdapter holder;

    public OguryInterstitialAdListenerSetter(OguryAdapter holder)
    {
        this.holder = holder;
    }

    @Override
    public Object invoke(ArrayList args, CallContext bridge)
    {
        OguryInterstitialAd ad = (OguryInterstitialAd)args.get(0);
        OguryInterstitialAdListener listener = (OguryInterstitialAdListener)args.get(1);
        ad.setListener(listener);
        return null;
    }
}
