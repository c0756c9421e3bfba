package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.R;

import java.util.ArrayList;

public final class WebViewIdProvider implements ResultFunction {

    public final AdapterRequestHolder holder;

    public WebViewIdProvider(AdapterRequestHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList invocation, CallContext manager) {
        return R.id.inneractive_webview_mraid;
    }

}
