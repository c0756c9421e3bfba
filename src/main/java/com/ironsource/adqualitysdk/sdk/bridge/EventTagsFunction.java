/*
 * Returns the string tags map of a diagnostic event protobuf passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import gatewayprotocol.v1.DiagnosticEventRequestOuterClass;

import java.util.ArrayList;

public final class EventTagsFunction implements ResultFunction {
    public final UnityAdsProvider source;

    public EventTagsFunction(UnityAdsProvider context) {
        source = context;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callContext2) {
        // The cast fails with ClassCastException when the first argument is not a DiagnosticEvent.
        return ((DiagnosticEventRequestOuterClass.DiagnosticEvent)args.get(0)).getStringTagsMap();
    }
}
