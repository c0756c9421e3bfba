/*
 * Returns the current Unity WebViewApp from its static accessor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.services.core.webview.WebViewApp;

import java.util.ArrayList;

public final class CurrentAppFunction implements ResultFunction {
    public final UnityAdsProvider source;

    public CurrentAppFunction(UnityAdsProvider context) {
        source = context;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callContext2) {
        // The arguments and call context are not read, so an empty argument list works here.
        return WebViewApp.getCurrentApp();
    }
}
