/*
 * Returns the content of a Smaato RichMediaAdObject by casting argument 0 and calling
 * getContent().
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.richmedia.ad.RichMediaAdObject;

import java.util.ArrayList;

public final class RichMediaContentGetter implements ResultFunction {
    public final AdObjectHolder helper;

    public RichMediaContentGetter(AdObjectHolder adObjectHolder) {
        this.helper = adObjectHolder;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResultFunction
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        // A first element of another type throws ClassCastException before getContent is called.
        return ((RichMediaAdObject) arrayList.get(0)).getContent();
    }
}
