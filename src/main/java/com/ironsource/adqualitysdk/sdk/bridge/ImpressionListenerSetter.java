/*
 * Registers element 0 of the argument list with IronSource.addImpressionDataListener after casting
 * it to ImpressionDataListener, so it receives the mediation SDK's impression data. invoke returns
 * null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.ArrayList;

public final class ImpressionListenerSetter implements ResultFunction {
    public final ImpressionHost host;

    public ImpressionListenerSetter(ImpressionHost impressionHost) {
        this.host = impressionHost;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        IronSource.addImpressionDataListener((ImpressionDataListener) arrayList.get(0));
        return null;
    }
}
