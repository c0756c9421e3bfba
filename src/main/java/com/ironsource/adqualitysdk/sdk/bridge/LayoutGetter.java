/*
 * Exposes the layout of an InneractiveFullscreenAdActivity as a callable result function.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;

import java.util.ArrayList;

public final class LayoutGetter implements ResultFunction {
    public final ContentController controller;

    public LayoutGetter(ContentController caller) {
        this.controller = caller;
    }

    @Override
    public final Object invoke(ArrayList arr, CallContext outerHandler) {
        // The first argument must be the fullscreen activity itself; a wrong type or an empty list
        // throws here.
        return ((InneractiveFullscreenAdActivity) arr.get(0)).getLayout();
    }
}
