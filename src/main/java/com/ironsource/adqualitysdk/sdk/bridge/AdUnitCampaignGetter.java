/*
 * Exposes VungleV2Adapter.adUnitCampaignGetter through the generic ResultFunction call shape.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

public final class AdUnitCampaignGetter implements ResultFunction {
    public final VungleV2Adapter owner;

    public AdUnitCampaignGetter(VungleV2Adapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        // Argument 0 must be an AdPayload.AdUnit or the cast throws ClassCastException, and an
        // empty list throws IndexOutOfBoundsException.
        return owner.adUnitCampaignGetter(
                (AdPayload.AdUnit) arrayList.get(0));
    }
}
