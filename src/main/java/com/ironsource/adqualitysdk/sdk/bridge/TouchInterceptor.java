/*
 * Touch callback that receives the wrapper, the view and the MotionEvent and returns a boolean.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

public interface TouchInterceptor {

    boolean onTouch(TouchListenerWrapper wrapper, View view, MotionEvent event);
}
