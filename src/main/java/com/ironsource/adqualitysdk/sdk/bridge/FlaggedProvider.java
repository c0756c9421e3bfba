/*
 * Behaves like DefaultProvider and PlainProvider but also reports isCached as true; findClass
 * yields null for any name, and createParams returns a new empty map each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class FlaggedProvider extends AdNetworkProvider {

    public FlaggedProvider(String name) { super(name); }

    @Override
    public final Class findClass(String name) { return null; }

    @Override
    public final boolean isSupported() { return true; }

    @Override public final String getSdkVersion() { return StringFog.decrypt("", ""); }
    @Override public final HashMap createParams() { return new HashMap<>(); }
    @Override public final boolean isCached() { return true; }
}
