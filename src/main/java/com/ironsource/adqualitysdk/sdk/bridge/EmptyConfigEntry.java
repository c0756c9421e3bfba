/*
 * AdNetworkProvider built from a data string. It reports a version string from StringFog.decrypt,
 * returns a new empty parameter map on each call, and always answers null from findClass.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class EmptyConfigEntry extends AdNetworkProvider {

    public EmptyConfigEntry(String data) {
        super(data);
    }

    @Override
    public final String getSdkVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap createParams() {
        return new HashMap<>();
    }

    @Override
    public final Class findClass(String className) {
        return null;
    }

}
