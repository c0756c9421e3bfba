/*
 * RelativeLayout that reports each touch event reaching its intercept step to the owning
 * AdOverlayManager. It then returns the default interception result, so children's touch handling
 * is unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * Custom RelativeLayout that intercepts touch events.
 */
public final class TouchInterceptLayout extends RelativeLayout {

    public final AdOverlayManager owner;

    public TouchInterceptLayout(AdOverlayManager owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        AdOverlayManager.dispatchTouch(owner, event);
        return super.onInterceptTouchEvent(event);
    }
}
