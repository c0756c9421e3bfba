/*
 * Function that takes a Unity Ads listener from argument 0, registers it through the static
 * UnityAds.addListener and returns null; the UnityAdsProvider delegate is used only through
 * getClass(), and callContext is ignored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public final class AddUnityListenerFunction implements ResultFunction {
    public final UnityAdsProvider delegate;

    public AddUnityListenerFunction(UnityAdsProvider adContext) {
        this.delegate = adContext;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        UnityAdsProvider context = this.delegate;
        IUnityAdsListener listener = (IUnityAdsListener)arrayList.get(0);
        context.getClass();
        UnityAds.addListener(listener);
        return null;
    }
}
