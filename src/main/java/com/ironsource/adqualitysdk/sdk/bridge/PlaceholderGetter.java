/*
 * Bridge function that ignores its arguments and returns a fixed string from StringFog; a null
 * registry throws NullPointerException first.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class PlaceholderGetter implements ResultFunction {
    public final AdClassRegistry host;

    public PlaceholderGetter(AdClassRegistry adLoaderFactory) {
        host = adLoaderFactory;
    }

    @Override
    public final Object invoke(ArrayList params, CallContext callback) {
        host.getClass();
        return StringFog.decrypt("", "");
    }
}
