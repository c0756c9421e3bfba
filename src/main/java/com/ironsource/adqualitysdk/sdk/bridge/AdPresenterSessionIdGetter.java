/*
 * Returns the session id of a Smaato AdPresenter by casting argument 0 to AdPresenter and calling
 * getSessionId().
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.ad.AdPresenter;

import java.util.ArrayList;

public final class AdPresenterSessionIdGetter implements ResultFunction {
    public final AdObjectHolder helper;

    public AdPresenterSessionIdGetter(AdObjectHolder adObjectHolder) {
        this.helper = adObjectHolder;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResultFunction
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        // An empty list throws IndexOutOfBoundsException, and a first element of another type
        // throws ClassCastException.
        return ((AdPresenter) arrayList.get(0)).getSessionId();
    }
}
