package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListenerWrapper2 implements TouchInterceptor {
    public final TouchInterceptor wrappedHandler;

    public TouchListenerWrapper2(TouchInterceptor wrappedHandler) {
        this.wrappedHandler = wrappedHandler;
    }

    @Override
    public final boolean onTouch(TouchListenerWrapper proxy, View v, MotionEvent event) {
        TaskRunner.runOffMainThread(new TouchEventTask2(this, proxy, v, event));
        return false;
    }
}
