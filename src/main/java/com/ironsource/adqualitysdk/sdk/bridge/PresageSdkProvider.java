/*
 * Describes the Presage ad network: it reports Presage as its ad class, returns version and name
 * strings, and creates a PresageAdapter on request.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import io.presage.Presage;

public final class PresageSdkProvider
        extends AdapterInfo
{
    @Override
    public String getVersion()
    {
        // The version string is rebuilt by StringFog.decrypt on every call.
        return StringFog.decrypt("", "");
    }

    @Override
    public Class getAdClass()
    {
        return Presage.class;
    }

    @Override
    public String getName()
    {
        return StringFog.decrypt("", "");
    }

    @Override
    public AdNetworkProvider getProvider()
    {
        // Each call builds a new adapter rather than reusing one.
        return new PresageAdapter(StringFog.decrypt("", ""));
    }
}
