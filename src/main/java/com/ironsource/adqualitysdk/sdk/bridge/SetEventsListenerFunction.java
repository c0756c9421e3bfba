/*
 * Function that sets a VideoContentListener (argument 1) on an InneractiveContentController
 * (argument 0) through setEventsListener and returns null. Both casts run before the setter, so a
 * wrong argument type throws ClassCastException and no listener is set. The ContentController
 * delegate is used only through getClass().
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.VideoContentListener;

import java.util.ArrayList;

public final class SetEventsListenerFunction implements ResultFunction {
    public final ContentController delegate;

    public SetEventsListenerFunction(ContentController contentController) {
        this.delegate = contentController;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        ContentController holder = this.delegate;
        InneractiveContentController controller = (InneractiveContentController) arrayList.get(0);
        VideoContentListener listener = (VideoContentListener) arrayList.get(1);
        holder.getClass();
        controller.setEventsListener(listener);
        return null;
    }
}
