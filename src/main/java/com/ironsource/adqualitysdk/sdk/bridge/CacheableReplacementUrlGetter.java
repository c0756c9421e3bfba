/*
 * Bridges ResultFunction calls to VungleV2Adapter.cacheableReplacementUrlGetter, which reads a URL
 * from an AdPayload.CacheableReplacement.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

public final class CacheableReplacementUrlGetter implements ResultFunction {
    public final VungleV2Adapter owner;

    public CacheableReplacementUrlGetter(VungleV2Adapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        // The owner's result is returned unchanged, and argument 0 must be a CacheableReplacement
        // or the cast throws.
        return owner.cacheableReplacementUrlGetter(
                (AdPayload.CacheableReplacement) arrayList.get(0));
    }
}
