/*
 * Callback that sees each click, with its wrapper and view, before the wrapped listener runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public interface ClickInterceptor {
    void handleClick(ClickListenerWrapper wrapper, View v);
}
