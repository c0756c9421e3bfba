/*
 * Returns the data model of an InMobi AdContainer passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.inmobi.ads.AdContainer;

import java.util.ArrayList;

public final class DataModelFunction implements ResultFunction {
    public final AdContextSource infoProvider;
    
    public DataModelFunction(AdContextSource infoProvider) {
        this.infoProvider = infoProvider;
    }
    
    @Override
    public Object invoke(ArrayList arguments, CallContext callContext) {
        // A first argument that is not an AdContainer throws ClassCastException, and a null one
        // throws NullPointerException at getDataModel.
        AdContainer container = (AdContainer) arguments.get(0);
        return container.getDataModel();
    }
}
