package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

// A function that a provider hands to the rules: it takes the rule's arguments and the caller's context.
public interface ResultFunction {

    Object invoke(ArrayList args, CallContext context);
}
