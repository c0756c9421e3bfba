/*
 * Filter accepting a reflected field declared exactly as WebChromeClient; because equals is used,
 * fields typed as a subclass do not match.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebChromeClient;

public final class WebChromeClientMatcher implements EventFilter {
    @Override
    public final boolean test(MarkerInterface event) {
        ReflectiveValue data = (ReflectiveValue) event;
        return WebChromeClient.class.equals(data.field.getType());
    }
}
