package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

// An object whose named methods a rule can call.
public interface JsCallHandler {

    Object invoke(AdMessageHandler handler, String name, ArrayList<Object> args, CallContext context, AdCache scope);
}
