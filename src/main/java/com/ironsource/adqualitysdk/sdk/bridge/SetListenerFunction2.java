package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public final class SetListenerFunction2 implements ResultFunction {
    public final UnityAdsProvider adContext;

    public SetListenerFunction2(UnityAdsProvider adContext) {
        this.adContext = adContext;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        IUnityAdsListener listener = (IUnityAdsListener) args.get(0);
        UnityAds.setListener(listener);
        return null;
    }
}
