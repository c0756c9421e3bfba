package com.ironsource.adqualitysdk.sdk.i;

import android.webkit.WebChromeClient;

public final class N implements u2b1 {
    @Override
    public final boolean ﾒ(u2e0 event) {
        u27a data = (u27a) event;
        return WebChromeClient.class.equals(data.ﾒ.getType());
    }
}
