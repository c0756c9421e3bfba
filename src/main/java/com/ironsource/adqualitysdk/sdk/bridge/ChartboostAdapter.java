/*
 * Adapter descriptor that returns a version string, a name, the Chartboost SDK entry class and a
 * provider, with its strings passed through StringFog.decrypt.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.chartboost.sdk.Chartboost;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ChartboostAdapter extends AdapterInfo
{
    @Override
    public final String getVersion() {
        return StringFog.decrypt("", "");
    }
    
    @Override
    public final Class getAdClass() {
        return Chartboost.class;
    }
    
    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }
    
    @Override
    public final AdNetworkProvider getProvider() {
        // Each call builds a new provider instead of reusing one.
        return new ChartboostProvider(StringFog.decrypt("", ""));
    }
}
