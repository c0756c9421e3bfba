/*
 * Returns the AdParams of the VideoAdController given as the first invocation argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAdController;

public final class VideoAdParamsExtractor implements ResultFunction {
    public final AdDataHolder holder;

    public VideoAdParamsExtractor(AdDataHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(ArrayList paramArr, CallContext callContext) {
        VideoAdController controller = (VideoAdController) paramArr.get(0);

        // Only dereferences holder, so a null holder throws NullPointerException after the
        // argument cast.
        holder.getClass();
        return controller.getAdParams();
    }
}
