/*
 * Provider with no script functions: createParams returns a new empty map, getSdkVersion asks
 * MaioAds directly, and findClass knows one hidden key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import jp.maio.sdk.android.MaioAds;

import java.util.HashMap;

// The maio provider, handed out by MaioNetworkInfo: no functions, only its version and class.
public final class MaioAdapter extends AdNetworkProvider {

    public static final String MAIO_ADS_CLASS_KEY = StringFog.decrypt("", "");

    public MaioAdapter(String name) {
        super(name);
    }

    @Override
    public final String getSdkVersion() {
        return MaioAds.getSdkVersion();
    }

    @Override
    public final HashMap createParams() {
        return new HashMap();
    }

    @Override
    public final Class findClass(String key) {
        // Only MAIO_ADS_CLASS_KEY resolves, to MaioAds. Every other key gives null, and a null key
        // throws NullPointerException from equals.
        if (key.equals(MAIO_ADS_CLASS_KEY)) {
            return MaioAds.class;
        }
        return null;
    }
}
