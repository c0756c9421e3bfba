/*
 * Describes the Google Mobile Ads integration: it supplies name and version strings, uses
 * MobileAds as the ad class, and returns a NativeAdHolder provider.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.MobileAds;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.i.Prode;

public final class MobileAdsAdapter extends AdapterInfo {
    public MobileAdsAdapter() {
    }

    @Override
    public final String getVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdClass() {
        return MobileAds.class;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdNetworkProvider getProvider() {
        // one Google provider; the name it gets depends on whether the class below can be loaded
        try {
            // Any Throwable from this lookup, including a LinkageError, selects the provider
            // returned by the catch branch.
            if (Prode.class.getName().equals("com.ironsource.adqualitysdk.sdk.i.Prode")) {
                Class.forName(StringFog.decrypt("", ""));
            }
        } catch (Throwable th) {
            return new NativeAdHolder(StringFog.decrypt("", ""));
        }
        return new NativeAdHolder(StringFog.decrypt("", ""));
    }
}
