/*
 * Returns the HTML string of the PubNative AdData at argument index 0; the AdDataHolder kept in
 * source is not used by invoke.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.AdData;

public final class HtmlExtractor implements ResultFunction {
    public final AdDataHolder source;

    public HtmlExtractor(AdDataHolder adDataHolder) {
        this.source = adDataHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return ((AdData) arrayList.get(0)).getHtml();
    }
}
