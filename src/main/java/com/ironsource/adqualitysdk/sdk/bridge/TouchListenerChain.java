/*
 * Touch interceptor that turns each touch into a rule-node evaluation. The extras list and the
 * touch objects go through AdMethodsApi.invoke to build the argument list; the touch objects are
 * this interceptor, the wrapper, the view and the event. The node is then evaluated with the
 * stored callback and context, and its value is returned as a boolean.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Touch interceptor that evaluates a rule node with the touch arguments.
 */
public final class TouchListenerChain implements TouchInterceptor {

    public final AdMethodsApi interceptors;
    public final RuleNode handler;
    public final AdCache callback;
    public final AdMessageHandler context;
    public final List extras;

    public TouchListenerChain(AdMethodsApi interceptors,
                               RuleNode handler,
                               AdCache callback,
                               AdMessageHandler context,
                               List extras) {
        this.interceptors = interceptors;
        this.handler = handler;
        this.callback = callback;
        this.context = context;
        this.extras = extras;
    }

    @Override
    public boolean onTouch(TouchListenerWrapper wrapper, View host, MotionEvent event) {
        List args = AdMethodsApi.invoke(this.interceptors, this.extras, new Object[]{this, wrapper, host, event});
        NodeResult result = this.handler.evaluate(this.callback, this.context, args);
        return result.asBoolean();
    }
}
