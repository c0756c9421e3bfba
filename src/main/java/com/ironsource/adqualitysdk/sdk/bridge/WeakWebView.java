/*
 * Holds a WebView only through a weak reference, so this holder does not keep the view alive;
 * webRef and attached start as null and false and are left for callers to set.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;

public final class WeakWebView {

    public static final String TAG = StringFog.decrypt("", "");

    public boolean attached;

    public final WeakReference viewRef;
    public WeakReference webRef;

    public WeakWebView(WebView view) {
        this.viewRef = new WeakReference<>(view);
    }
}
