/*
 * Delegates a one-argument ResultFunction call to VungleV2Adapter.appNodeIdGetter, returning
 * whatever id the owner extracts from an AppNode.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.vungle.ads.internal.model.AppNode;

import java.util.ArrayList;

public final class AppNodeIdGetter implements ResultFunction {
    public final VungleV2Adapter owner;

    public AppNodeIdGetter(VungleV2Adapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        // A first element that is not an AppNode fails the cast.
        return owner.appNodeIdGetter(
                (AppNode) arrayList.get(0));
    }
}
