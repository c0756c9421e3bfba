/*
 * Reports whether the Fyber InneractiveAdSpot at argument index 0 holds video content, boxed as a
 * Boolean because invoke returns Object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class VideoAdExtractor implements ResultFunction {
    public final ContentController source;

    public VideoAdExtractor(ContentController contentController) {
        this.source = contentController;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        return Boolean.valueOf(((InneractiveAdSpot) arrayList.get(0)).getAdContent().isVideoAd());
    }
}
