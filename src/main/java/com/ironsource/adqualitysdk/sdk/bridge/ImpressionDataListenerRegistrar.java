/*
 * Registers argument 0 as a LevelPlay impression data listener through the static
 * LevelPlay.addImpressionDataListener and returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.util.ArrayList;

public final class ImpressionDataListenerRegistrar implements ResultFunction {
    public final ImpressionHost helper;

    public ImpressionDataListenerRegistrar(ImpressionHost impressionHost) {
        this.helper = impressionHost;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ResultFunction
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        // Argument 0 must be a LevelPlayImpressionDataListener, otherwise the cast throws
        // ClassCastException before anything is registered.
        LevelPlay.addImpressionDataListener((LevelPlayImpressionDataListener) arrayList.get(0));
        return null;
    }
}
