/*
 * Touch listener that reports each event to a TouchInterceptor, logging and swallowing any
 * Throwable it raises, then forwards the event to the wrapped delegate held in value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TouchListenerWrapper extends ValueHolder implements View.OnTouchListener {
    public static final String tag = StringFog.decrypt("", "");
    public final TouchInterceptor touchTracker;

    public TouchListenerWrapper(View.OnTouchListener delegate, TouchInterceptor touchTracker) {
        super(delegate);

        this.touchTracker = touchTracker;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        try {
            this.touchTracker.onTouch(this, view, event);
        } catch (Throwable th) {
            String str = tag;
            String str2 = StringFog.decrypt("", "");
            ErrorLogger.logException(str, str2, th, false);
        }

        // The delegate's result decides whether the event is consumed; with no delegate, false
        // leaves the event unconsumed.
        if (value != null) {
            return ((View.OnTouchListener) this.value).onTouch(view, event);
        }

        return false;
    }
}
