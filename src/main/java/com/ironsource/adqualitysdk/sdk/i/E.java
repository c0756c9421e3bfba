package com.ironsource.adqualitysdk.sdk.i;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class E extends WebChromeClient {

    public final F ﾇ;
    public boolean ﾒ = false;

    public E(F listener) {
        this.ﾇ = listener;
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {

        ﾇ.ﾒ(view, message);
        return false;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100 && !ﾒ) {
            ﾒ = true;
            ﾇ.ﾒ(view);
        }
    }
}
