package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

public final class TouchEventTask2 extends SafeRunnable {
    public final TouchListenerWrapper2 wrapper;
    public final TouchListenerWrapper target;
    public final View view;
    public final MotionEvent event;

    public TouchEventTask2(TouchListenerWrapper2 wrapper, TouchListenerWrapper target, View view, MotionEvent event) {
        super();
        this.wrapper = wrapper;
        this.target = target;
        this.view = view;
        this.event = event;
    }

    @Override
    public final void execute() {
        wrapper.wrappedHandler.onTouch(target, view, event);
    }
}
