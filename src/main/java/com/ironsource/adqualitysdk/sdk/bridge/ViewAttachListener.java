/*
 * Callback pair that WebViewScanner implements to learn when a view attaches or detaches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public interface ViewAttachListener {
    void onViewDetached(View view);

    void onViewAttached(View view);
}
