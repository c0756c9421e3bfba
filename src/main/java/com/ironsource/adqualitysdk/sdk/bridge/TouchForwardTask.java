/*
 * Forwards a touch later: when the task runs, it passes the captured wrapper, view and event to
 * the wrapped handler of the background touch interceptor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

public final class TouchForwardTask extends SafeRunnable {
    public final BackgroundTouchInterceptor wrapper;
    public final TouchListenerWrapper target;
    public final View view;
    public final MotionEvent event;

    public TouchForwardTask(BackgroundTouchInterceptor wrapper, TouchListenerWrapper target, View view, MotionEvent event) {
        super();
        this.wrapper = wrapper;
        this.target = target;
        this.view = view;
        this.event = event;
    }

    @Override
    public final void execute() {
        // The handler's boolean result is dropped, because the original touch dispatch has already
        // finished by the time this task runs.
        wrapper.wrappedHandler.onTouch(target, view, event);
    }
}
