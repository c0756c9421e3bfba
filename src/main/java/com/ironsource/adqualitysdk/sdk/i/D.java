package com.ironsource.adqualitysdk.sdk.i;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class D extends WebViewClient {

    public final F ﻛ;
    public boolean ﾒ = false;
    public boolean ﾇ = false;
    public String ｋ = null;

    public D(F listener) {
        this.ﻛ = listener;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        ﻛ.ﾒ(view);

        ﾒ = false;
        ﾇ = true;

        if (ｋ == null) {
            ｋ = view.getOriginalUrl();
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        ﻛ.ﾒ(view);

        ﾒ = true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        return shouldOverrideUrlLoading(view, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith(ﻛ.ﾒ)) {
            ｋ = view.getOriginalUrl();

            String title = url.substring(ﻛ.ﾒ.length());
            ﻛ.ﾒ(view, ﻛ.ﾒ, title);

            return true;

        } else {
            if (ｋ == null) {
                ｋ = view.getOriginalUrl();
            }

            boolean urlChanged = ﾒ && ﾇ || view.getOriginalUrl() != null && ｋ != null && !view.getOriginalUrl().equals(ｋ);
            ﻛ.ﾒ(view, url, urlChanged);

            ﾇ = true;
            ﾒ = false;

            return false;
        }
    }
}
