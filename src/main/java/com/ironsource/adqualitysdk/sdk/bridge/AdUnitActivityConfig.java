/*
 * Describes one adapter entry for the Unity Ads ad unit activity: a fixed name, a version string,
 * the activity class to watch, and a provider built around a fixed identifier.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.i.Prode;
import com.unity3d.services.ads.adunit.AdUnitActivity;

public final class AdUnitActivityConfig extends AdapterInfo {
    @Override // com.ironsource.adqualitysdk.sdk.bridge.AdapterInfo
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.AdapterInfo
    public final String getVersion() {
        // Returns null when the class lookup succeeds, and the fixed fallback string only when the
        // check or the lookup throws.
        try {
            if (Prode.class.getName().equals("com.ironsource.adqualitysdk.sdk.i.Prode")) {
                Class.forName(StringFog.decrypt("", ""));
            }
            return null;
        } catch (Throwable th) {
            return StringFog.decrypt("", "");
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.AdapterInfo
    public final Class getAdClass() {
        // When the availability check passes, no class is reported; otherwise AdUnitActivity is
        // returned.
        if (ClassCheck.isAvailable(new UnityAdsNetwork())) {
            return null;
        }
        return AdUnitActivity.class;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.AdapterInfo
    public final AdNetworkProvider getProvider() {
        return new UnityAdsAdapter(StringFog.decrypt("", ""));
    }
}
