/*
 * Attach listener that passes each attached ViewGroup to the overlay manager's
 * showOverlayIfNeeded, with a layout listener of its own.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewGroup;

// Covers each window root view that appears while the overlay manager runs.
public final class OverlayLifecycleListener implements ViewAttachListener {
    public final AdOverlayManager manager;

    public OverlayLifecycleListener(AdOverlayManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onViewAttached(View view) {
        if (view instanceof ViewGroup) {
            // Each attach builds a new OverlayLayoutListener rather than reusing one.
            AdOverlayManager.showOverlayIfNeeded(this.manager, (ViewGroup) view, new OverlayLayoutListener(this.manager));
        }
    }

    @Override
    public final void onViewDetached(View view) {
    }
}
