package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

// Hands a click to its handler off the main thread.
public final class ClickHandler implements ClickInterceptor {
    public final ClickInterceptor handler;

    public ClickHandler(ClickInterceptor handler) {
        this.handler = handler;
    }

    @Override
    public final void handleClick(ClickListenerWrapper wrapper, View v) {
        TaskRunner.runOffMainThread(new ViewTask(this, wrapper, v));
    }
}
