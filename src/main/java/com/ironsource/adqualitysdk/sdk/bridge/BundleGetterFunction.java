/*
 * Returns ad.getBundle(index) with the Ad at argument 0 and an Integer index at argument 1. The
 * owner AdBridge is only dereferenced by getClass().
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

public final class BundleGetterFunction implements ResultFunction {

    public final AdBridge owner;

    public BundleGetterFunction(AdBridge adBridge) {
        this.owner = adBridge;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        AdBridge adBridge = this.owner;
        Ad ad = (Ad) arrayList.get(0);
        // Unboxing throws NullPointerException for a null index and ClassCastException for a
        // non-Integer.
        int intValue = ((Integer) arrayList.get(1)).intValue();
        adBridge.getClass();
        return ad.getBundle(intValue);
    }
}
