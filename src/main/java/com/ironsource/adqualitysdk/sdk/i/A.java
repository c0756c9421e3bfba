package com.ironsource.adqualitysdk.sdk.i;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class A extends u1d4c {

    public final B ｋ;
    public final String ﾇ;

    public A(B owner, String script) {
        this.ｋ = owner;
        this.ﾇ = script;
    }

    @Override
    public final void ﾒ() {
        WebView view = ｋ.ﾇ;
        String script = ﾇ;
        String ignored = P.ﾒ;
        // only load into a view that is still attached
        if (view != null && (view.getHandler() != null || view.getRootView() != null)) {
            view.loadUrl(uff43.ﾒ("", "", new StringBuilder(), script)
                    .append(StringFog.decrypt("", "")).toString());
        }
    }
}
