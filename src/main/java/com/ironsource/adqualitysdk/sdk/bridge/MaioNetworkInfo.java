/*
 * Describes the maio adapter: a fixed version string and name, MaioAds as its ad class, and a
 * MaioAdapter as its provider.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import jp.maio.sdk.android.MaioAds;

public final class MaioNetworkInfo extends AdapterInfo {
    @Override
    public String getVersion() {
        return StringFog.decrypt("", "");
    }
    
    @Override
    public Class<?> getAdClass() {
        return MaioAds.class;
    }
    
    @Override
    public String getName() {
        return StringFog.decrypt("", "");
    }
    
    @Override
    public AdNetworkProvider getProvider() {
        // Builds a new MaioAdapter on every call, so a caller that needs one shared provider must
        // keep the returned instance.
        return new MaioAdapter(StringFog.decrypt("", ""));
    }
}
