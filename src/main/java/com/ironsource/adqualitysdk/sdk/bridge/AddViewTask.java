/*
 * Adds the touch-intercept overlay to the ad container so it fills the container in both
 * directions, then attaches the layout listener. The listener is removed before it is added, so
 * repeated runs leave one registration.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewGroup;

public final class AddViewTask extends SafeRunnable {

    public final ViewGroup container;
    public final TouchInterceptLayout view;
    public final OverlayLayoutListener listener;

    public AddViewTask(ViewGroup adContainer, TouchInterceptLayout touchInterceptLayout, OverlayLayoutListener listener2) {
        container = adContainer;
        view = touchInterceptLayout;
        listener = listener2;
    }

    @Override
    public final void execute() {
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.removeOnLayoutChangeListener(listener);
        container.addOnLayoutChangeListener(listener);
    }
}
