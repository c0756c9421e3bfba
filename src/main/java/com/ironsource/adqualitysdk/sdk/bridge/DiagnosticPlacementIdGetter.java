/*
 * Bridge function that returns the placement id of the Unity gateway DiagnosticEvent passed as its
 * first argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import gatewayprotocol.v1.DiagnosticEventRequestOuterClass;

import java.util.ArrayList;

public final class DiagnosticPlacementIdGetter implements ResultFunction {

    public final UnityAdsProvider source;

    public DiagnosticPlacementIdGetter(UnityAdsProvider source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext bridge) {
        // A first argument of any other type throws ClassCastException, and an empty list throws
        // IndexOutOfBoundsException.
        DiagnosticEventRequestOuterClass.DiagnosticEvent diagnosticEvent = (DiagnosticEventRequestOuterClass.DiagnosticEvent) args.get(0);
        return diagnosticEvent.getPlacementId();
    }
}
