/*
 * Attaches an InterstitialAdPresenter.Listener (argument 1) to a Smaato
 * InterstitialVideoAdPresenter (argument 0) through setListener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;

import java.util.ArrayList;

public final class InterstitialVideoListenerSetter implements ResultFunction {
    public final AdObjectHolder helper;

    public InterstitialVideoListenerSetter(AdObjectHolder adObjectHolder) {
        this.helper = adObjectHolder;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResultFunction
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        ((InterstitialVideoAdPresenter) arrayList.get(0)).setListener((InterstitialAdPresenter.Listener) arrayList.get(1));
        // Returns null since the call is made only for its side effect. A wrong type at either
        // index throws ClassCastException.
        return null;
    }
}
