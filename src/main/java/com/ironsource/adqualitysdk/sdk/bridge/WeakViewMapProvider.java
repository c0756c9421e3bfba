/*
 * Handler that wraps the WeakHashMap given as its first argument in a WeakViewMap bound to this
 * registry and the calling context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class WeakViewMapProvider implements ResultFunction {
    public final AdClassRegistry owner;

    public WeakViewMapProvider(AdClassRegistry owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext host) {
        AdClassRegistry adClassRegistry = this.owner;
        // A missing first argument throws IndexOutOfBoundsException, and a non-WeakHashMap
        // argument throws ClassCastException.
        WeakHashMap weakHashMap = (WeakHashMap) args.get(0);
        adClassRegistry.getClass();
        return new WeakViewMap(adClassRegistry, weakHashMap, host);
    }
}
