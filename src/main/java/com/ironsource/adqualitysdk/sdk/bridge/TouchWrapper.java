package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

// Records each touch on a wrapped view as the overlay manager's last touch.
public final class TouchWrapper implements TouchInterceptor {
    public final AdOverlayManager manager;

    public TouchWrapper(AdOverlayManager manager) {
        this.manager = manager;
    }

    @Override
    public final boolean onTouch(TouchListenerWrapper wrapper, View view, MotionEvent event) {
        AdOverlayManager.dispatchTouch(this.manager, event);
        return false;
    }
}
