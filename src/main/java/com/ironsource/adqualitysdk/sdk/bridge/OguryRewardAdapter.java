/*
 * Describes the OguryReward ad class to the adapter layer, supplying a version, a name, the class
 * object and an Ogury provider.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ogury.ad.OguryReward;

public final class OguryRewardAdapter extends AdapterInfo {

    @Override
    public final String getVersion() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class<?> getAdClass() {
        return OguryReward.class;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdNetworkProvider getProvider() {
        // Each call constructs a new OguryAdapter instead of reusing one.
        return new OguryAdapter(StringFog.decrypt("", ""));
    }
}
