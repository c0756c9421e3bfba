/*
 * Layout-change listener that hands its view, when it is a ViewGroup, to the overlay manager's
 * showOverlayIfNeeded together with itself.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewGroup;

// Covers the views a tracked tree gains on each layout pass.
public final class OverlayLayoutListener implements View.OnLayoutChangeListener {
    public final AdOverlayManager manager;

    public OverlayLayoutListener(AdOverlayManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Views that are not ViewGroups are ignored, and the layout bounds are never read.
        if (v instanceof ViewGroup) {
            AdOverlayManager.showOverlayIfNeeded(this.manager, (ViewGroup) v, this);
        }
    }
}
