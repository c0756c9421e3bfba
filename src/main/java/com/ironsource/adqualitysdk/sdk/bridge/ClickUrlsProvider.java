/*
 * ResultFunction that casts the first argument to a Smaato AdResponse and returns its
 * click-tracking URLs. The belongsTo holder and the call context are not read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class ClickUrlsProvider implements ResultFunction {

    public final AdObjectHolder belongsTo;

    public ClickUrlsProvider(AdObjectHolder belongsTo) {
        this.belongsTo = belongsTo;
    }

    @Override
    public final Object invoke(ArrayList invocation, CallContext manager) {
        AdResponse response = (AdResponse) invocation.get(0);
        return response.getClickTrackingUrls();
    }

}
