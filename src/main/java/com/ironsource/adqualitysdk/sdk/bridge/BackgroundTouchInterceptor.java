/*
 * Wraps another TouchInterceptor so that each touch is handed to it off the main thread, and the
 * touch itself is not consumed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

public final class BackgroundTouchInterceptor implements TouchInterceptor {
    public final TouchInterceptor wrappedHandler;

    public BackgroundTouchInterceptor(TouchInterceptor wrappedHandler) {
        this.wrappedHandler = wrappedHandler;
    }

    @Override
    public final boolean onTouch(TouchListenerWrapper proxy, View v, MotionEvent event) {
        // MotionEvent.obtain copies the event, because the original may be recycled after onTouch
        // returns; returning false leaves the touch to the view.
        TaskRunner.runOffMainThread(new TouchForwardTask(this, proxy, v, MotionEvent.obtain(event)));
        return false;
    }
}
