/*
 * Result function that installs its first list argument as the global FairBid interstitial
 * listener and returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;

import java.util.ArrayList;

public final class InterstitialListenerResolver implements ResultFunction
{
    public final FairBidAdapter source;
    
    public InterstitialListenerResolver(final FairBidAdapter source) {
        this.source = source;
    }
    
    @Override
    public final Object invoke(final ArrayList list, final CallContext callContext) {
        // The first element must be an InterstitialListener, otherwise the cast throws
        // ClassCastException.
        Interstitial.setInterstitialListener((InterstitialListener)list.get(0));
        return null;
    }
}
