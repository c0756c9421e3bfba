package com.ironsource.adqualitysdk.sdk.i;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.WeakHashMap;

public final class F implements u1500 {

    public static final WeakHashMap ﻛ;

    public final HashSet<u1500> ｋ = new HashSet<>();
    public final String ﾒ;
    public final y ﾇ;

    static {
        StringFog.decrypt("", "");
        ﻛ = new WeakHashMap<>();
    }

    /**
     * @param webView   the view holding the web page.
     * @param extraDomainHint  prefix of URLs that are intercepted and reported
     */
    public F(WebView webView, String extraDomainHint) {
        this.ﾒ = extraDomainHint;
        ﾇ = new y(webView);
        ﾒ();
        new E(this);

        WebView view = (WebView) ﾇ.ﾒ.get();
        if (view != null) {
            try {
                P.ﾒ(view);
            } catch (Exception e) {
                u3da.ﾒ(y.ﻛ, StringFog.decrypt("", ""), e, false);
            }
        }
    }

    public final void ﾒ() {
        y holder = ﾇ;
        D internalClient = new D(this);

        WebView view = (WebView) holder.ﾒ.get();
        boolean success = false;

        if (view != null) {
            try {
                WebViewClient existing = P.ﾇ(view);

                w composite = new w(existing, internalClient);

                holder.ﾇ = new WeakReference<>(composite);

                view.setWebViewClient(composite);

                success = true;
            } catch (Exception e) {
                u3da.ﾒ(y.ﻛ, StringFog.decrypt("", ""), e, false);
            }
        }

        holder.ｋ = success;
    }

    @Override
    public final void ﾒ(WebView view) {
        // Make a copy of the listeners.
        HashSet<u1500> safeList = new HashSet<>(ｋ);
        for (u1500 obs : safeList) {
            if (obs != null) {
                obs.ﾒ(view);
            }
        }
    }

    @Override
    public final void ﾒ(WebView view, String url) {
        // Make a copy of the listeners.
        HashSet<u1500> safeList = new HashSet<>(ｋ);
        for (u1500 obs : safeList) {
            if (obs != null) {
                obs.ﾒ(view, url);
            }
        }
    }

    @Override
    public final void ﾒ(WebView view, String url, String title) {
        // Make a copy of the listeners.
        HashSet<u1500> safeList = new HashSet<>(ｋ);
        for (u1500 obs : safeList) {
            if (obs != null) {
                obs.ﾒ(view, url, title);
            }
        }
    }

    @Override
    public final void ﾒ(WebView view, String url, boolean isLoad) {
        // Make a copy of the listeners.
        HashSet<u1500> safeList = new HashSet<>(ｋ);
        for (u1500 obs : safeList) {
            if (obs != null) {
                obs.ﾒ(view, url, isLoad);
            }
        }
    }
}
