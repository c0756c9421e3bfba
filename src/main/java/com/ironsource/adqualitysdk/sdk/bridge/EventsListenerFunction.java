/*
 * ResultFunction that returns the events listener of the fullscreen video content controller
 * passed as argument 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;

import java.util.ArrayList;

public final class EventsListenerFunction implements ResultFunction {
    public final ContentController bridge;

    public EventsListenerFunction(ContentController bridge) {
        this.bridge = bridge;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        // A controller of any other type throws ClassCastException, and an empty list throws
        // IndexOutOfBoundsException.
        InneractiveFullscreenVideoContentController videoContentController = (InneractiveFullscreenVideoContentController) args.get(0);
        return videoContentController.getEventsListener();
    }
}
