package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJSplitWebView;

import java.util.ArrayList;

public final class GetLastUrlFunction implements ResultFunction {
    public final PlacementSource delegate;

    public GetLastUrlFunction(PlacementSource placementSource) {
        delegate = placementSource;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        PlacementSource source = delegate;
        TJSplitWebView view = (TJSplitWebView)arrayList.get(0);
        source.getClass();
        return view.getLastUrl();
    }
}
