/*
 * Filter accepting a reflected field declared exactly as WebViewClient; because equals is used,
 * fields typed as a subclass do not match.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebViewClient;

public final class WebViewClientMatcher implements EventFilter {
    @Override
    public final boolean test(MarkerInterface event) {
        ReflectiveValue data = (ReflectiveValue) event;
        return WebViewClient.class.equals(data.field.getType());
    }
}
