/*
 * ResultFunction that ignores its arguments and call context and returns the Inneractive SDK
 * resource id of its MRAID web view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.R;

import java.util.ArrayList;

public final class WebViewIdProvider implements ResultFunction {

    public final ContentController holder;

    public WebViewIdProvider(ContentController holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList invocation, CallContext manager) {
        return R.id.inneractive_webview_mraid;
    }

}
