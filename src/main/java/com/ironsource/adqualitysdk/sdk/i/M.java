package com.ironsource.adqualitysdk.sdk.i;

import android.webkit.WebViewClient;

public final class M implements u2b1 {
    @Override
    public final boolean ﾒ(u2e0 event) {
        u27a data = (u27a) event;
        return WebViewClient.class.equals(data.ﾒ.getType());
    }
}
