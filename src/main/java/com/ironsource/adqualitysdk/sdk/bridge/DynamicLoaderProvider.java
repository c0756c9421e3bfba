/*
 * Bridge function that ignores its arguments and registry and returns the dynamic loader from the
 * com.facebook.ads DynamicLoaderFactory.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

import java.util.ArrayList;

public final class DynamicLoaderProvider implements ResultFunction {
    public final AdClassRegistry factory;

    public DynamicLoaderProvider(AdClassRegistry adLoaderFactory) {
        factory = adLoaderFactory;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext bridge) {
        return DynamicLoaderFactory.getDynamicLoader();
    }
}
