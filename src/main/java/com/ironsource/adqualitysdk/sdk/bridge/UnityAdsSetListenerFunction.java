/*
 * Function that registers its first argument as the Unity Ads listener through
 * UnityAds.setListener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public final class UnityAdsSetListenerFunction implements ResultFunction {
    public final UnityAdsProvider adContext;

    public UnityAdsSetListenerFunction(UnityAdsProvider adContext) {
        this.adContext = adContext;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        // An argument of another type fails this cast; the function always returns null.
        IUnityAdsListener listener = (IUnityAdsListener) args.get(0);
        UnityAds.setListener(listener);
        return null;
    }
}
